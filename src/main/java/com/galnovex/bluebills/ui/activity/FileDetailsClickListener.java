/*
 * Click handler for the file details title button that opens the details fragment's rename dialog,
 * and does nothing while that fragment is unset.
 */
package com.galnovex.bluebills.ui.activity;

import android.view.View;

class FileDetailsClickListener implements View.OnClickListener {
    final FileDetailsActivity activity;

    FileDetailsClickListener(FileDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (activity.detailsFragment != null) {
            activity.detailsFragment.showRenameDialog();
        }
    }
}
