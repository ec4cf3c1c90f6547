package com.galnovex.bluebills.ui.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Asks the gallery for an image; MainFragment copies the pick to RAW_IMAGE_PATH.
 */
class GalleryClickListener implements View.OnClickListener {

    final MainFragment fragment;

    GalleryClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(intent, MainFragment.REQUEST_GALLERY);
    }
}
