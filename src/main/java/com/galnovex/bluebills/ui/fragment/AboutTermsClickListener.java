/*
 * Opens TermsFragment through FragmentContainerActivity when the About screen's terms button is
 * tapped, using the owning fragment's activity as the context.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

import com.galnovex.bluebills.ui.activity.FragmentContainerActivity;

class AboutTermsClickListener implements View.OnClickListener {
    final AboutFragment owner;

    AboutTermsClickListener(AboutFragment fragment) {
        owner = fragment;
    }

    public void onClick(View v) {
        FragmentContainerActivity.startFragment(owner.getActivity(), TermsFragment.class, true);
    }
}
