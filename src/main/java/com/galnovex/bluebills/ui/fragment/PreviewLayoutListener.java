/*
 * Draws the cleanup preview after the preview view has been laid out. On the first pass it builds
 * the fit transformation from that view, and it applies the threshold current at that time.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.ViewTreeObserver;

import com.galnovex.bluebills.ImageState;
import com.galnovex.bluebills.util.FitPreviewTransformation;
import com.galnovex.bluebills.util.ThresholdTransformation;
import com.squareup.picasso.Picasso;

import java.io.File;

class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ImageCleanupFragment fragment;

    PreviewLayoutListener(ImageCleanupFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on every layout pass; the fit transformation is created once and reused by every later load.
     */
    public void onGlobalLayout() {
        if (fragment.fitToPreview == null) {
            fragment.fitToPreview = new FitPreviewTransformation(fragment.preview);
        }
        // No cache clearing is needed here, because onActivityCreated clears the cache before this
        // listener is added. Each later layout pass reloads with the latest threshold.
        Picasso.with(fragment.getActivity())
                .load(new File(ImageState.CROP_IMAGE_PATH))
                .transform(fragment.fitToPreview)
                .transform(new ThresholdTransformation(fragment.threshold))
                .into(fragment.preview);
    }
}
