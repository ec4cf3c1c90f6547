/*
 * Submits the finalize form when its button is clicked. Like the keyboard Done action, it goes
 * through FinalizeDataFragment.submit.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

class FinalizeClickListener implements View.OnClickListener {

    final FinalizeDataFragment fragment;

    FinalizeClickListener(FinalizeDataFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.submit();
    }
}
