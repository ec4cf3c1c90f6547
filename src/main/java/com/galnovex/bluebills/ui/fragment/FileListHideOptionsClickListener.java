/*
 * Forwards a click to the owning MainFragment's hideOptions method.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

class FileListHideOptionsClickListener implements View.OnClickListener {
    final MainFragment owner;

    FileListHideOptionsClickListener(MainFragment fragment) {
        owner = fragment;
    }
    public void onClick(View v) {
        owner.hideOptions();
    }
}
