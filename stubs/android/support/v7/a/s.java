// Stand-in for appcompat's ActionBarDrawerToggle (obfuscated as s): the toolbar's navigation
// button opens the drawer when closed and closes it when open.
package android.support.v7.a;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class s implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescRes;
    private final int closeDescRes;

    public s(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View drawer = s.this.drawerLayout.findDrawer();
                if (s.this.drawerLayout.j(drawer)) {
                    s.this.drawerLayout.i(drawer);
                } else {
                    s.this.drawerLayout.h(drawer);
                }
            }
        });
    }

    /** Syncs the toolbar's button with the drawer's state. */
    public void a() {
        boolean open = drawerLayout.j(drawerLayout.findDrawer());
        toolbar.setNavigationIcon(activity.getDrawable(android.R.drawable.ic_menu_sort_by_size));
        toolbar.setNavigationContentDescription(open ? closeDescRes : openDescRes);
    }

    public void a(Configuration newConfig) {
        a();
    }

    @Override
    public void a(View drawerView) {
        a();
    }

    @Override
    public void b(View drawerView) {
        a();
    }
}
