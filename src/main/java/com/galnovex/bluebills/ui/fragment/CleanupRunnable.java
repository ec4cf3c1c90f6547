package com.galnovex.bluebills.ui.fragment;

import android.graphics.drawable.Drawable;

import com.galnovex.bluebills.ImageState;
import com.c.a.ak;
import com.c.a.ax;
import com.c.a.d_2;

import java.io.File;

/**
 * Reloads the cropped image with the latest threshold into the preview.
 */
class CleanupRunnable implements Runnable {

    final ImageCleanupFragment fragment;

    CleanupRunnable(ImageCleanupFragment fragment1) {
        fragment = fragment1;
    }

    public void run() {
        // The current image stays as placeholder while the new threshold is applied.
        Drawable placeHolder = fragment.preview.getDrawable();
        ax.a(ak.a(fragment.getActivity()));
        // The threshold is read when this runs, so only the most recent slider value is applied.
        ak.a(fragment.getActivity())
                .a(new File(ImageState.CROP_IMAGE_PATH))
                .a(fragment.imageTarget)
                .a(new d_2(fragment.threshold))
                .a(placeHolder)
                .a(fragment.preview);
    }
}
