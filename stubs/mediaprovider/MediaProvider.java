// Stand-in for the phone's media provider, which Robolectric lacks: keeps the images inserted
// with their file path (MediaStore.Images.Media.DATA) and answers a query of one by its Uri, as a
// gallery pick needs; a file scan (MediaStore.scanFile, which the platform runs on a camera
// request's file output) answers with the file's own Uri. Registered by the tests and by the
// example's start, never by the app's manifest.
package mediaprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaProvider extends ContentProvider {
    private final List<String> paths = new ArrayList<String>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
        return out;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        int id = (int) ContentUris.parseId(uri);
        if (id >= 1 && id <= paths.size()) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                if (MediaStore.Images.Media.DATA.equals(projection[c])) row[c] = paths.get(id - 1);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        paths.add(values.getAsString(MediaStore.Images.Media.DATA));
        return ContentUris.withAppendedId(uri, paths.size());
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
