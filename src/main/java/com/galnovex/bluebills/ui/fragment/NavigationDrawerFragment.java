package com.galnovex.bluebills.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galnovex.bluebills.R;

/**
 * Drawer menu fragment. The activity it attaches to must implement NavigationDrawerCallbacks.
 */
public class NavigationDrawerFragment extends BaseFragment {

    NavigationDrawerCallbacks callbacks;
    private ListView drawerList;

    @Override
    String getTitle() {
        // A null title makes BaseFragment.onResume skip the tracker calls for this fragment.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        //Inflate rootView
        View rootView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        //Set title in Toolbar
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("Welcome to Blue Bills!");
        //Items from list of options (from DrawerItemAdapter)
        drawerList = (ListView) rootView.findViewById(android.R.id.list);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Rethrown with a clearer message, so a host activity without the interface fails at
            // attach time instead of on the first tap.
            callbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This relies on drawerList having been set in onCreateView; if it has not run,
        // this line throws.
        drawerList.setAdapter(new DrawerItemAdapter(this));
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here so DrawerItemClickListener's null check drops taps after this point.
        callbacks = null;
    }
}
