// Stand-in for the support library's PagerAdapter: getCount() counts the pages, instantiateItem
// makes a page, destroyItem drops it, isViewFromObject tells whether a view is the given page.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);
}
