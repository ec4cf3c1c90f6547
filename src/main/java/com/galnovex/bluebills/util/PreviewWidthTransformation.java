package com.galnovex.bluebills.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

/**
 * Scales the image down to the preview's width, keeping its proportions, so a tall statement
 * stays readable. Before the preview is measured the image is left as it is.
 */
public class PreviewWidthTransformation implements Transformation {
    final ImageView preview;

    public PreviewWidthTransformation(ImageView preview) {
        this.preview = preview;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = preview.getWidth();
        if (width <= 0 || width >= source.getWidth()) return source;
        int height = Math.max(1, Math.round(source.getHeight() * width / (float) source.getWidth()));
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, true);
        // Picasso takes a new bitmap only with its input recycled.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "width " + preview.getWidth();
    }
}
