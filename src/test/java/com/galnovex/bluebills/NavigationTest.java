/*
 * Robolectric tests of the tutorial pager, the navigation drawer and the about screen, driven
 * through view clicks and synthetic touch events. swipeLeft feeds the pager a down-move-up
 * gesture, drawerRow clicks one row of the drawer's list, and nextFragment pops the next started
 * intent to read which fragment FragmentContainerActivity was asked to show. Because nextFragment
 * removes what it reads, each of several drawer clicks in a row is matched to its own start.
 */
package com.galnovex.bluebills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovex.bluebills.ui.activity.MainActivity;
import com.galnovex.bluebills.ui.fragment.AboutFragment;
import com.galnovex.bluebills.ui.fragment.TutorialFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Tutorial, drawer and about. */
public class NavigationTest extends AppTest {

    /**
     * Down 10 px from the right edge, up 10 px from the left: on a pager 480 px wide dx is 10 -
     * 470 = -460, past the one-fifth threshold of 96 px, so the ViewPager moves one page forward;
     * the move to mid-width passes its 24 px intercept check, so the pager rather than a child
     * view receives the rest of the gesture.
     */
    private static void swipeLeft(View pager) {
        long t = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, pager.getWidth() / 2, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y, 0));
    }

    private String nextFragment() {
        return shadowOf(app).getNextStartedActivity().getStringExtra(".ui.activity.FragmentContainerActivity.EXTRA_CLASS");
    }

    private View drawerRow(Activity main, int row) {
        ListView list = main.findViewById(R.id.navigation_drawer).findViewById(android.R.id.list);
        // getView builds a fresh row view so the click goes through the list's item-click
        // listener; the row index doubles as the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return main.findViewById(R.id.navigation_drawer);
    }

    @Test
    public void tutorialPagesThroughFivePagesThenOpensMain() throws Exception {
        AppPrefs.setTermsAccepted(app);
        AppPrefs.setContactsSynced(app);
        Activity tutorial = launchToNextScreen();
        View pager = tutorial.findViewById(R.id.pager);
        Button button = tutorial.findViewById(R.id.button);
        for (int page = 0; page < 4; page++) {
            assertEquals("SKIP", button.getText().toString());
            swipeLeft(pager);
        }
        assertEquals("DONE", button.getText().toString());
        swipeLeft(pager);
        // One child: the swipe past the last page was ignored and earlier pages were taken down.
        assertEquals(1, ((android.view.ViewGroup) pager).getChildCount());

        button.performClick();
        assertFalse(AppPrefs.needsTutorial(app));
        assertTrue(tutorial.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(openMain() instanceof MainActivity);
    }

    @Test
    public void drawerRowsReachTheirScreens() throws Exception {
        Activity main = openMain();
        View drawer = main.findViewById(R.id.navigation_drawer);
        ImageButton toggle = null;
        android.view.ViewGroup toolbar = main.findViewById(R.id.toolbar);
        // The drawer toggle is taken as the toolbar's ImageButton child, its navigation button;
        // with several, the last one wins.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toggle = (ImageButton) toolbar.getChildAt(i);
        }
        assertEquals(View.GONE, drawer.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());

        // Row 0 is expected only to close the drawer, not to start a screen.
        assertEquals(View.GONE, drawerRow(main, 0).getVisibility());
        drawerRow(main, 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Row 1's dialog stays up until the work that runServices handles is done.
        runServices();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        drawerRow(main, 2);
        assertEquals(TutorialFragment.class.getName(), nextFragment());
        drawerRow(main, 3);
        assertEquals(AboutFragment.class.getName(), nextFragment());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTermsWithoutAccept() throws Exception {
        Activity main = openMain();
        drawerRow(main, 3);
        Activity about = startNextActivity();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.terms).performClick();
        Activity terms = startNextActivity();
        assertEquals(View.GONE, terms.findViewById(R.id.button).getVisibility());
    }
}
