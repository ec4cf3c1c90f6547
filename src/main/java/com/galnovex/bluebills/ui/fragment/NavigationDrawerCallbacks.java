/*
 * Implemented by the host activity to receive the position of the tapped navigation drawer item.
 */
package com.galnovex.bluebills.ui.fragment;

public interface NavigationDrawerCallbacks {
    void onDrawerItemSelected(int position);
}
