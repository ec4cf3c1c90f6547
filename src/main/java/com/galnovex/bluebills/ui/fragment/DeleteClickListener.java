/*
 * Deletes the file shown by a FileDetailsFragment when its delete button is clicked. The fragment
 * closes its activity once it receives a Delete operation.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;

import com.galnovex.bluebills.util.FileActions;

class DeleteClickListener implements View.OnClickListener {

    final FileDetailsFragment fragment;

    DeleteClickListener(FileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        FileActions.delete(fragment.getActivity(), fragment.file);
    }
}
