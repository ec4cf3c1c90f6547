package com.galnovex.bluebills.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the file list by the typed text.
 */
class SearchTextWatcher implements TextWatcher {
    final MainFragment owner;

    SearchTextWatcher(MainFragment fragment) {
        owner = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.adapter.getFilter().filter(s);
    }

    public void afterTextChanged(Editable s) {
    }
}
