/*
 * Forwards the position of a tapped drawer row to the fragment's NavigationDrawerCallbacks; the
 * null check drops taps that arrive after callbacks has been cleared.
 */
package com.galnovex.bluebills.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavigationDrawerFragment fragment;

    DrawerItemClickListener(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (fragment.callbacks != null) {
            fragment.callbacks.onDrawerItemSelected(position);
        }
    }
}
