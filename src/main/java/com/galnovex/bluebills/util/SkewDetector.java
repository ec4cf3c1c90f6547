package com.galnovex.bluebills.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the scanning steps.
 */
public class SkewDetector {

    public static void copyFile(File source, File destination) throws IOException {
        destination.getParentFile().mkdirs();
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(destination);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Writes the bitmap as a PNG, which keeps the pure black and white of a thresholded image.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e(".util.SkewDetector", "Error saving bitmap", e);
        }
    }
}
