/*
 * Applies the name typed in the rename dialog when its Rename button is pressed. The raw text goes
 * to renameFile, which handles empty names and adds the extension.
 */
package com.galnovex.bluebills.ui.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

class RenameClickListener
    implements DialogInterface.OnClickListener {

    final FileDetailsFragment fragment;
    final EditText input;

    RenameClickListener(FileDetailsFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    public void onClick(DialogInterface dialog, int which) {
        String name = input.getText().toString();
        fragment.renameFile(name);
    }
}
