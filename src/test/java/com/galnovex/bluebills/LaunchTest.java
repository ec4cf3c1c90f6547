/*
 * Robolectric tests of the launch path: LauncherActivity waits three seconds and then opens the
 * first first-run screen still pending, and accepting the terms records that and opens contact
 * sync. With no flags set the terms come first; the tests set flags through AppPrefs to choose
 * which screen is pending, then relaunch through launch(). Started intents pile up in
 * Robolectric's queue, so each relaunch follows clearNextStartedActivities, or the earlier start
 * would answer the check.
 */
package com.galnovex.bluebills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.galnovex.bluebills.ui.activity.FragmentContainerActivity;
import com.galnovex.bluebills.ui.activity.LauncherActivity;
import com.galnovex.bluebills.ui.activity.MainActivity;
import com.galnovex.bluebills.ui.fragment.ContactSyncFragment;
import com.galnovex.bluebills.ui.fragment.TermsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Launch and terms. */
public class LaunchTest extends AppTest {

    private LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        runServices();
        return launcher;
    }

    private String nextFragment() {
        // Peeks, so the intent stays queued; if nothing was started, next is null and the next
        // line throws NullPointerException.
        Intent next = shadowOf(app).peekNextStartedActivity();
        return next.getStringExtra(".ui.activity.FragmentContainerActivity.EXTRA_CLASS");
    }

    @Test
    public void launcherWaitsThreeSecondsThenOpensTheFirstPendingScreen() {
        LauncherActivity launcher = launch();
        assertTrue(new File(StoragePaths.EXTERNAL_IMAGES_DIR).isDirectory());

        // Idling 2900 ms and then 100 ms pins the delay: nothing may have started at 2.9 s, and
        // the start must be there by 3.0 s.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(TermsFragment.class.getName(), nextFragment());
        assertTrue(launcher.isFinishing());

        AppPrefs.setTermsAccepted(app);
        AppPrefs.setContactsSynced(app);
        AppPrefs.setTutorialDone(app);
        // Drops the TermsFragment intent from the first launch, which a peek or get would
        // otherwise still return first.
        shadowOf(app).clearNextStartedActivities();
        launch();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void acceptingTheTermsStoresItAndOpensContactSync() throws Exception {
        Activity terms = launchToNextScreen();
        assertTrue(terms instanceof FragmentContainerActivity);
        WebView web = terms.findViewById(R.id.web);
        assertEquals("file:///android_asset/terms.html", shadowOf(web).getLastLoadedUrl());

        terms.findViewById(R.id.button).performClick();
        // One click both stores the acceptance and finishes the screen before contact sync is
        // opened.
        assertFalse(AppPrefs.needsTermsAcceptance(app));
        assertTrue(terms.isFinishing());
        assertEquals(ContactSyncFragment.class.getName(), nextFragment());

        // The next launch skips the terms.
        shadowOf(app).clearNextStartedActivities();
        launch();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(ContactSyncFragment.class.getName(), nextFragment());
    }
}
