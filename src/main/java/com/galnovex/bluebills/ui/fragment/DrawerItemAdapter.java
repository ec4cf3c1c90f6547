/*
 * Supplies the navigation drawer list with four fixed rows, each a title with a left icon, taken
 * from two parallel arrays indexed by position. getView reuses the row it is passed when there is
 * one, and otherwise inflates item_navigation_drawer through the owning fragment's activity. The
 * fragment must therefore be attached while the list draws.
 */
package com.galnovex.bluebills.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.bluebills.R;

class DrawerItemAdapter extends BaseAdapter {
    private int icons[];
    private String titles[];
    final NavigationDrawerFragment fragment;

    DrawerItemAdapter(NavigationDrawerFragment fragment) {
        // titles and icons must keep the same length and order, because getCount uses titles while
        // getView indexes both; for example, position 3 shows "About" with ic_error_white_24dp.
        titles = new String[]{"Home", "Update Contacts", "How To Use", "About"};
        icons = new int[]{R.drawable.ic_home_white_24dp, R.drawable.ic_autorenew_white_24dp,
                R.drawable.ic_help_white_24dp, R.drawable.ic_error_white_24dp};
        this.fragment = fragment;
    }

    public int getCount() {
        return titles.length;
    }

    public Object getItem(int position) {
        return titles[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView drawerItem;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) fragment.getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            drawerItem = (TextView) inflater.inflate(R.layout.item_navigation_drawer, null);
        } else {
            drawerItem = (TextView) convertView;
        }
        drawerItem.setText(titles[position]);
        // The icon goes in the left compound drawable at its intrinsic size, so the row needs no
        // separate ImageView; it is set on every bind because a reused row keeps its old icon.
        drawerItem.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
        return drawerItem;
    }
}
