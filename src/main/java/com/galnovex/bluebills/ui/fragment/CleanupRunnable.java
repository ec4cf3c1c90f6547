/*
 * Redraws the cleanup preview with the fragment's current threshold. ThresholdSeekBarListener
 * posts it with a delay after slider moves, and each run reloads the cropped file through the
 * shared fit transformation and a new threshold transformation.
 */
package com.galnovex.bluebills.ui.fragment;

import android.graphics.drawable.Drawable;

import com.galnovex.bluebills.ImageState;
import com.galnovex.bluebills.util.ThresholdTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;

import java.io.File;

class CleanupRunnable implements Runnable {

    final ImageCleanupFragment fragment;

    CleanupRunnable(ImageCleanupFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        // The current image stays as placeholder while the new threshold is applied.
        Drawable placeHolder = fragment.preview.getDrawable();
        // Without clearing the cache, Picasso could serve a bitmap decoded earlier instead of
        // applying the new threshold.
        PicassoTools.clearCache(Picasso.with(fragment.getActivity()));
        // The threshold is read when the runnable runs, not when it was posted, so after several
        // quick moves the latest slider value is drawn.
        Picasso.with(fragment.getActivity())
                .load(new File(ImageState.CROP_IMAGE_PATH))
                .transform(fragment.fitToPreview)
                .transform(new ThresholdTransformation(fragment.threshold))
                .placeholder(placeHolder)
                .into(fragment.preview);
    }
}
