package com.galnovex.bluebills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.galnovex.bluebills.service.ApplicationIntentService;
import com.galnovex.bluebills.ui.activity.LauncherActivity;
import com.galnovex.bluebills.util.Preferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Plays the device's part for the app's tests: starts the activities and services that the app
 * asks for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void resetDevice() throws Exception {
        // The preferences singleton outlives a test's application.
        Field instance = Preferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
    }

    /** Launches the app and opens the screen that the launcher opens after its delay. */
    protected Activity launchToNextScreen() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        runServices();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return startNextActivity();
    }

    /** Launches the app past its first-run screens, to MainActivity. */
    protected Activity openMain() throws Exception {
        AppPrefs.setTermsAccepted(app);
        AppPrefs.setContactsSynced(app);
        AppPrefs.setTutorialDone(app);
        return launchToNextScreen();
    }

    /** The activity that the app started last, now created, started and resumed. */
    protected Activity startNextActivity() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Runs the main looper until the condition holds, as the app's worker threads finish; the clock
     * moves on with the wait, for the image loader's delayed batches.
     */
    protected static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        if (!condition.call()) throw new AssertionError("timed out");
    }

    /** Runs each service request that the app made, in order, on this thread. */
    protected void runServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildIntentService(ApplicationIntentService.class, intent).create().handleIntent();
        }
    }
}
