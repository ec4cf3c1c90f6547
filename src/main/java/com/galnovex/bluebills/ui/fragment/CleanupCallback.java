package com.galnovex.bluebills.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.galnovex.bluebills.ImageState;
import com.galnovex.bluebills.service.ApplicationIntentService;
import com.galnovex.bluebills.util.SkewDetector;
import com.c.a.aq;
import com.c.a.bk;

/**
 * Receives the thresholded bitmap after Done, stores it at BW_IMAGE_PATH, then starts text
 * recognition.
 */
class CleanupCallback implements bk {

    final ImageCleanupFragment fragment;

    CleanupCallback(ImageCleanupFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void a(Bitmap bitmap, aq from) {
        // Stored before startTranslate is called; keep this order.
        SkewDetector.saveBitmap(fragment.getActivity(), bitmap, ImageState.BW_IMAGE_PATH);
        ApplicationIntentService.startTranslate(fragment.getActivity());
    }

    @Override
    public void a(Drawable drawable) {
    }

    @Override
    public void b(Drawable drawable) {
    }
}
