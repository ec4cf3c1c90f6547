/*
 * Picasso target for the final thresholded image of the cleanup screen. When the bitmap loads, it
 * is saved to the black-and-white image path and translation is started. A failed load and the
 * prepare step do nothing, so in those cases no translation starts.
 */
package com.galnovex.bluebills.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.galnovex.bluebills.ImageState;
import com.galnovex.bluebills.service.ApplicationIntentService;
import com.galnovex.bluebills.util.SkewDetector;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class CleanupCallback implements Target {

    final ImageCleanupFragment fragment;

    CleanupCallback(ImageCleanupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The save comes before the service call, so the file exists before translation is
        // started.
        SkewDetector.saveBitmap(fragment.getActivity(), bitmap, ImageState.BW_IMAGE_PATH);
        ApplicationIntentService.startTranslate(fragment.getActivity());
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
