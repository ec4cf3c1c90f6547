/*
 * Passes the adapter's live selection set and the owner's activity to FileActions.delete when the
 * delete control is clicked.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

import com.galnovex.bluebills.util.FileActions;

class FileListDeleteClickListener implements View.OnClickListener {
    final MainFragment owner;

    FileListDeleteClickListener(MainFragment fragment) {
        owner = fragment;
    }

    public void onClick(View v) {
        FileActions.delete(owner.getActivity(), owner.adapter.getSelectedFiles());
    }
}
