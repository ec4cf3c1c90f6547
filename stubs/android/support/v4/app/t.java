// Stand-in for the support library's FragmentManager (obfuscated), as the activity base e_2 hands
// it out: a() begins a transaction, a(tag) finds a fragment. Hands on to the platform's manager.
package android.support.v4.app;

import android.app.FragmentManager;

public class t {
    private final FragmentManager manager;

    public t(FragmentManager manager) {
        this.manager = manager;
    }

    public ak a() {
        return new ak(manager.beginTransaction());
    }

    public l a(String tag) {
        return (l) manager.findFragmentByTag(tag);
    }
}
