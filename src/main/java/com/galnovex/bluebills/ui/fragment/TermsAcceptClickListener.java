/*
 * Records in AppPrefs that the terms were accepted, opens ContactSyncFragment and finishes the
 * current activity, so the sync step replaces the terms screen.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

import com.galnovex.bluebills.AppPrefs;
import com.galnovex.bluebills.ui.activity.FragmentContainerActivity;

class TermsAcceptClickListener implements View.OnClickListener {
    final TermsFragment owner;

    TermsAcceptClickListener(TermsFragment fragment) {
        owner = fragment;
    }
    public void onClick(View v) {
        AppPrefs.setTermsAccepted(owner.getActivity());
        FragmentContainerActivity.startFragment(owner.getActivity(), ContactSyncFragment.class, false);
        owner.getActivity().finish();
    }
}
