package com.galnovex.bluebills.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Turns each pixel black or white: black when its brightness is below the threshold (0 to 255).
 */
public class ThresholdTransformation implements Transformation {
    private final int threshold;

    public ThresholdTransformation(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int brightness = (((p >> 16) & 0xFF) * 299 + ((p >> 8) & 0xFF) * 587 + (p & 0xFF) * 114) / 1000;
            pixels[i] = brightness < threshold ? 0xFF000000 : 0xFFFFFFFF;
        }
        Bitmap result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // Picasso takes a new bitmap only with its input recycled.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "threshold " + threshold;
    }
}
