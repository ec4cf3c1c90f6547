package com.galnovex.bluebills;

import android.graphics.Rect;
import android.os.Environment;

/**
 * The image being scanned: its working files (raw photo, crop, black-and-white) and the choices
 * made on it so far.
 */
public class ImageState {
    private static final String WORK_DIR = Environment.getExternalStorageDirectory() + "/BlueBills/";
    public static final String RAW_IMAGE_PATH = WORK_DIR + "raw.jpg";
    public static final String CROP_IMAGE_PATH = WORK_DIR + "crop.jpg";
    public static final String BW_IMAGE_PATH = WORK_DIR + "bw.png";

    private static Rect cropRect;
    private static int rotation;
    private static int quality;

    public static void setCropRect(Rect rect) {
        cropRect = rect;
    }

    public static void setRotation(int degrees) {
        rotation = degrees;
    }

    public static void setQuality(int threshold) {
        quality = threshold;
    }
}
