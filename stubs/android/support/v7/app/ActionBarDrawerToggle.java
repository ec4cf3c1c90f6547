// Stand-in for appcompat's ActionBarDrawerToggle: the toolbar's navigation
// button opens the drawer when closed and closes it when open.
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescRes;
    private final int closeDescRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View drawer = ActionBarDrawerToggle.this.drawerLayout.findDrawer();
                if (ActionBarDrawerToggle.this.drawerLayout.isDrawerOpen(drawer)) {
                    ActionBarDrawerToggle.this.drawerLayout.closeDrawer(drawer);
                } else {
                    ActionBarDrawerToggle.this.drawerLayout.openDrawer(drawer);
                }
            }
        });
    }

    /** Syncs the toolbar's button with the drawer's state. */
    public void syncState() {
        boolean open = drawerLayout.isDrawerOpen(drawerLayout.findDrawer());
        // A fixed platform menu icon is set each time; the real toggle draws an icon that animates
        // between its open and closed shapes.
        toolbar.setNavigationIcon(activity.getDrawable(android.R.drawable.ic_menu_sort_by_size));
        toolbar.setNavigationContentDescription(open ? closeDescRes : openDescRes);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }
}
