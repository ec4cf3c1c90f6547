/*
 * Forwards a click to the owning MainFragment's showOptions method.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

class FileListShowOptionsClickListener implements View.OnClickListener {
    final MainFragment owner;

    FileListShowOptionsClickListener(MainFragment fragment) {
        owner = fragment;
    }
    public void onClick(View v) {
        owner.showOptions();
    }
}
