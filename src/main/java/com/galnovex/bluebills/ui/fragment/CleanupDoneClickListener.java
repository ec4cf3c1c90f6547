/*
 * Handles the Done button of the cleanup screen. It shows progress and records the chosen
 * threshold as the image quality. It then reloads the cropped image through the fit and threshold
 * transformations into the fragment's callback target, which saves the result and starts the scan.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

import com.galnovex.bluebills.ImageState;
import com.galnovex.bluebills.util.ThresholdTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;

import java.io.File;

class CleanupDoneClickListener implements View.OnClickListener {

    final ImageCleanupFragment fragment;

    CleanupDoneClickListener(ImageCleanupFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.showProgress("Scanning image");

        ImageState.setQuality(fragment.threshold);

        // The cache is cleared so Picasso decodes the cropped file again rather than reusing an
        // earlier bitmap.
        PicassoTools.clearCache(Picasso.with(fragment.getActivity()));
        // The transformations run in the same order as for the on-screen preview, so the scanned
        // image matches what the user saw.
        Picasso.with(fragment.getActivity())
                .load(new File(ImageState.CROP_IMAGE_PATH))
                .transform(fragment.fitToPreview)
                .transform(new ThresholdTransformation(fragment.threshold))
                .into(fragment.callback);
    }
}
