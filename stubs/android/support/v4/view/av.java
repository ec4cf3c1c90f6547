// Stand-in for the support library's PagerAdapter (obfuscated as av): a() counts the pages,
// a(ViewGroup, int) makes a page, a(ViewGroup, int, Object) drops it, a(View, Object) tells
// whether a view is the given page.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class av {
    public abstract int a();

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean a(View view, Object object);
}
