/*
 * Passes the adapter's live selection set and the owner's activity to FileActions.share when the
 * share control is clicked.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

import com.galnovex.bluebills.util.FileActions;

class FileListShareClickListener implements View.OnClickListener {
    final MainFragment owner;

    FileListShareClickListener(MainFragment fragment) {
        owner = fragment;
    }

    public void onClick(View v) {
        FileActions.share(owner.getActivity(), owner.adapter.getSelectedFiles());
    }
}
