package com.galnovex.bluebills.ui.fragment;

import android.view.View;

/**
 * Clears and hides the search bar by calling MainFragment.hideSearch.
 */
class SearchCancelClickListener implements View.OnClickListener {
    final MainFragment owner;

    SearchCancelClickListener(MainFragment fragment) {
        owner = fragment;
    }

    public void onClick(View v) {
        owner.hideSearch();
    }
}
