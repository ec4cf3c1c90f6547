package com.galnovex.bluebills.ui.fragment;

import android.view.View;

import com.galnovex.bluebills.ImageState;
import com.c.a.ak;
import com.c.a.ax;
import com.c.a.d_2;

import java.io.File;

class CleanupDoneClickListener implements View.OnClickListener {

    final ImageCleanupFragment fragment;

    CleanupDoneClickListener(ImageCleanupFragment fragment1) {
        fragment = fragment1;
    }

    /**
     * The progress dialog stays up until an Ocr operation arrives in the fragment.
     */
    public void onClick(View v) {
        fragment.showProgress("Scanning image");

        // The threshold in effect now is kept in ImageState along with the final load.
        ImageState.setQuality(fragment.threshold);

        ax.a(ak.a(fragment.getActivity()));
        ak.a(fragment.getActivity())
                .a(new File(ImageState.CROP_IMAGE_PATH))
                .a(fragment.imageTarget)
                .a(new d_2(fragment.threshold))
                .a(fragment.callback);
    }
}
