package com.galnovex.bluebills.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the file now shown in the device's image viewer.
 */
class PreviewClickListener implements View.OnClickListener {

    final FileDetailsFragment fragment;

    PreviewClickListener(FileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(fragment.file), "image/*");
        fragment.startActivity(intent);
    }
}
