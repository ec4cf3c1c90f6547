package com.galnovex.bluebills.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

/**
 * Scales the image down to fit inside the measured preview, keeping its proportions. Before the
 * preview is measured the image is left as it is.
 */
public class FitPreviewTransformation implements Transformation {
    final ImageView preview;

    public FitPreviewTransformation(ImageView preview) {
        this.preview = preview;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        float scale = Math.min(preview.getWidth() / (float) source.getWidth(),
                preview.getHeight() / (float) source.getHeight());
        if (scale <= 0 || scale >= 1) return source;
        Bitmap result = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        // Picasso takes a new bitmap only with its input recycled.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "fit " + preview.getWidth() + "x" + preview.getHeight();
    }
}
