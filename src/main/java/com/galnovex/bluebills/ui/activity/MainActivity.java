/*
 * Main screen with a navigation drawer around a single MainFragment. onCreate sets the toolbar
 * layout, installs a MainDrawerToggle as the drawer listener, and adds or recovers the fragment.
 * Drawer picks, menu items and Back are all routed to that fragment or to
 * FragmentContainerActivity. Back closes the fragment's search first, then its options, and only
 * then leaves the screen.
 */
package com.galnovex.bluebills.ui.activity;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;

import com.galnovex.bluebills.R;
import com.galnovex.bluebills.ui.fragment.AboutFragment;
import com.galnovex.bluebills.ui.fragment.MainFragment;
import com.galnovex.bluebills.ui.fragment.NavigationDrawerCallbacks;
import com.galnovex.bluebills.ui.fragment.TutorialFragment;

public class MainActivity extends BaseActivity implements NavigationDrawerCallbacks {

    private DrawerLayout drawerLayout;
    /**
     * Package-private so DrawerSyncTask can call syncState on it.
     */
    ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned in onCreate, either newly created or found by tag after re-creation; the other
     * methods dereference it without checks.
     */
    private MainFragment mainFragment;

    @Override
    public void onDrawerItemSelected(int position) {
        // The drawer closes before any action. Only positions 1 to 3 do more, so any other
        // position, 0 included, just closes the drawer.
        drawerLayout.closeDrawer(findViewById(R.id.navigation_drawer));
        switch (position) {
            case 1:
                mainFragment.syncContacts();
                break;
            case 2:
                // Tutorial opens without an Up button, About with one.
                FragmentContainerActivity.startFragment(this, TutorialFragment.class, false);
                break;
            case 3:
                FragmentContainerActivity.startFragment(this, AboutFragment.class, true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mainFragment.isSearchVisible()) {
            mainFragment.hideSearch();
        } else if (mainFragment.isOptionsVisible()) {
            mainFragment.hideOptions();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Forwarded so the toggle can update its indicator for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_main);
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawerToggle = new MainDrawerToggle(
                this,
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        // Posting defers syncState until the main queue runs after onCreate returns, so the
        // indicator matches the drawer's state at that point.
        drawerLayout.post(new DrawerSyncTask(this));
        drawerLayout.setDrawerListener(drawerToggle);

        // The fixed tag lets a re-created activity find the restored fragment below instead of
        // creating a duplicate.
        if (savedInstanceState == null) {
            mainFragment = MainFragment.newInstance();
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, mainFragment, ".ui.activity.MainActivity.FRAGMENT")
                    .commit();
        } else {
            mainFragment = (MainFragment) getFragmentManager().findFragmentByTag(".ui.activity.MainActivity.FRAGMENT");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                mainFragment.showSearch();
                break;
            case R.id.action_select:
                mainFragment.showOptions();
                break;
        }

        // Search and select are acted on above, but the return value is still whatever
        // BaseActivity reports for the item.
        return super.onOptionsItemSelected(item);
    }

}
