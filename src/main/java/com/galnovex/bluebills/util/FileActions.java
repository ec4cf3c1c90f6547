package com.galnovex.bluebills.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galnovex.bluebills.data.Operation;
import com.galnovex.bluebills.data.OperationType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import de.greenrobot.event.EventBus;

/**
 * Sharing and deleting saved statement images, one or a selection.
 */
public class FileActions {

    public static void share(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        context.startActivity(intent);
    }

    public static void share(Context context, Collection<File> files) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (File file : files) {
            uris.add(Uri.fromFile(file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/jpeg");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        context.startActivity(intent);
    }

    public static void delete(Context context, File file) {
        file.delete();
        new SingleMediaScanner(context, file);
        EventBus.getDefault().post(new Operation(OperationType.Delete));
    }

    public static void delete(Context context, Collection<File> files) {
        for (File file : files) {
            file.delete();
            new SingleMediaScanner(context, file);
        }
        // Deleted files leave the given selection, so a later share or delete doesn't see them.
        files.clear();
        EventBus.getDefault().post(new Operation(OperationType.Delete));
    }
}
