// Stand-in for the appcompat activity base (obfuscated as e), on android.app.Activity:
// a(Toolbar) makes the toolbar the action bar, g() gives the action bar, f() the fragment manager.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.t;
import android.support.v7.widget.Toolbar;

public class e_2 extends Activity {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 g() {
        return new a_2(getActionBar());
    }

    public t f() {
        return new t(getFragmentManager());
    }
}
