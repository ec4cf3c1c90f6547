// Stand-in for the support library's DrawerLayout: the child laid out with gravity start is the
// drawer. It is hidden until opened and then lies over the content; closeDrawer closes it, and the
// listener (the drawer toggle) hears each opening and closing.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    /** What the drawer toggle hears: opened, closed. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer();
        if (drawer != null) {
            drawer.setVisibility(GONE);
            drawer.setClickable(true);
        }
    }

    /** The first child with gravity start or left. */
    public View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != -1 && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }

    public boolean isDrawerOpen(View drawerView) {
        return drawerView != null && drawerView.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawerView) {
        if (drawerView != null && !isDrawerOpen(drawerView)) {
            // Opens at once by visibility and tells the listener immediately; the real
            // DrawerLayout slides the drawer in and reports it open once the animation settles.
            drawerView.setVisibility(VISIBLE);
            drawerView.bringToFront();
            if (listener != null) listener.onDrawerOpened(drawerView);
        }
    }

    public void closeDrawer(View drawerView) {
        if (isDrawerOpen(drawerView)) {
            drawerView.setVisibility(GONE);
            if (listener != null) listener.onDrawerClosed(drawerView);
        }
    }
}
