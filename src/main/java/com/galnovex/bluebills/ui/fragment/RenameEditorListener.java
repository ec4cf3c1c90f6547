/*
 * Lets the keyboard Done action in the rename field do what the Rename button does. The dialog is
 * dismissed here because only its buttons close it on their own.
 */
package com.galnovex.bluebills.ui.fragment;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

class RenameEditorListener implements TextView.OnEditorActionListener {

    final FileDetailsFragment fragment;
    final AlertDialog dialog;
    final EditText input;

    RenameEditorListener(FileDetailsFragment fragment, AlertDialog dialog, EditText input) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.input = input;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.dismiss();
            String name = input.getText().toString();
            fragment.renameFile(name);
            result = true;
        }
        // True only for Done, which consumes it; other actions return false and get default
        // handling.
        return result;
    }
}
