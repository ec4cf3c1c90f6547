/*
 * Forwards a click to the owning MainFragment's syncContacts method.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

class FileListSyncClickListener implements View.OnClickListener {
    final MainFragment owner;

    FileListSyncClickListener(MainFragment fragment) {
        owner = fragment;
    }

    public void onClick(View v) {
        owner.syncContacts();
    }
}
