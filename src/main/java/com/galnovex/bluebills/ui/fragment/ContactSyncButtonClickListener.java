/*
 * Shows a "Syncing contacts" progress dialog on the owning fragment, then starts the contact sync
 * through ApplicationIntentService with that fragment's activity.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

import com.galnovex.bluebills.service.ApplicationIntentService;

class ContactSyncButtonClickListener implements View.OnClickListener {
    final ContactSyncFragment owner;

    ContactSyncButtonClickListener(ContactSyncFragment fragment) {
        owner = fragment;
    }
    public void onClick(View v) {
        owner.showProgress("Syncing contacts");
        ApplicationIntentService.startSync(owner.getActivity());
    }
}
