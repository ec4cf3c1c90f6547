/*
 * Lets the keyboard's Done action on the name field submit the form, just as the button does.
 * Returning true consumes Done, and any other action returns false so the default handling goes
 * on.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class FinalizeEditorListener implements TextView.OnEditorActionListener {

    final FinalizeDataFragment fragment;

    FinalizeEditorListener(FinalizeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submit();
            result = true;
        }
        return result;
    }
}
