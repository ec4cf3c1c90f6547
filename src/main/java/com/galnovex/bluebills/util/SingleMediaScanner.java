package com.galnovex.bluebills.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Connects when constructed and disconnects after the first scan completes. It scans the file
 * itself, so the media store adds, updates or drops that file's entry.
 */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private File file;
    private MediaScannerConnection connection;
    public SingleMediaScanner(Context context, File file) {
        this.file = file;
        this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        Log.d(".util.SingleMediaScanner", "onMediaScannerConnected");
        // A null MIME type lets the scanner infer the type from the path.
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d(".util.SingleMediaScanner", "onScanCompleted");
        connection.disconnect();
    }
}
