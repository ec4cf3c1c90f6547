package com.galnovex.bluebills;

import android.os.Environment;

/**
 * Where the saved statement images live. Ends with a separator: callers append file names.
 */
public class StoragePaths {
    public static final String EXTERNAL_IMAGES_DIR =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/BlueBills/";
}
