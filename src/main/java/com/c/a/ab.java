package com.c.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Scales the image down to fit inside the measured preview, keeping its proportions. Before the
 * preview is measured the image is left as it is.
 */
public class ab implements bn {
    final ImageView preview;

    public ab(ImageView preview) {
        this.preview = preview;
    }

    @Override
    public Bitmap a(Bitmap source) {
        float scale = Math.min(preview.getWidth() / (float) source.getWidth(),
                preview.getHeight() / (float) source.getHeight());
        if (scale <= 0 || scale >= 1) return source;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    @Override
    public String a() {
        return "fit " + preview.getWidth() + "x" + preview.getHeight();
    }
}
