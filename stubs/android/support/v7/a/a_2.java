// Stand-in for the appcompat ActionBar (obfuscated as a), handing on to the platform's ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Home as up. */
    public void a(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Show title. */
    public void b(boolean enabled) {
        actionBar.setDisplayShowTitleEnabled(enabled);
    }

    /** Home button enabled. */
    public void c(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public void b() {
        actionBar.hide();
    }

    public void c() {
        actionBar.show();
    }
}
