package com.c.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Scales the image down to the preview's width, keeping its proportions, so a tall statement
 * stays readable. Before the preview is measured the image is left as it is.
 */
public class ac implements bn {
    final ImageView preview;

    public ac(ImageView preview) {
        this.preview = preview;
    }

    @Override
    public Bitmap a(Bitmap source) {
        int width = preview.getWidth();
        if (width <= 0 || width >= source.getWidth()) return source;
        int height = Math.max(1, Math.round(source.getHeight() * width / (float) source.getWidth()));
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    @Override
    public String a() {
        return "width " + preview.getWidth();
    }
}
