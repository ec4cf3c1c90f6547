/*
 * Handles a tap on a file row in one of two modes. While the owner's options are visible, it
 * toggles that row's selection; otherwise it opens FileDetailsActivity for the file at that
 * filtered position, passing only the file name.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.galnovex.bluebills.ui.activity.FileDetailsActivity;

import java.io.File;

class FileListItemClickListener implements AdapterView.OnItemClickListener {
    final MainFragment owner;

    FileListItemClickListener(MainFragment fragment) {
        owner = fragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (owner.optionsVisible) {
            owner.adapter.toggleSelection(position);
        } else {
            File file = owner.adapter.getFile(position);
            FileDetailsActivity.start(owner.getActivity(), file.getName());
        }
    }
}
