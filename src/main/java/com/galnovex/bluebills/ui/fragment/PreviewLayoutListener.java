package com.galnovex.bluebills.ui.fragment;

import android.view.ViewTreeObserver;

import com.galnovex.bluebills.ImageState;
import com.c.a.ab;
import com.c.a.ak;
import com.c.a.d_2;

import java.io.File;

class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ImageCleanupFragment fragment;

    PreviewLayoutListener(ImageCleanupFragment fragment1) {
        fragment = fragment1;
    }

    /**
     * Runs on every layout pass; the target is created once and reused by every later load.
     */
    public void onGlobalLayout() {
        if (fragment.imageTarget == null) {
            fragment.imageTarget = new ab(fragment.preview);
        }
        ak.a(fragment.getActivity())
                .a(new File(ImageState.CROP_IMAGE_PATH))
                .a(fragment.imageTarget)
                .a(new d_2(fragment.threshold))
                .a(fragment.preview);
    }
}
