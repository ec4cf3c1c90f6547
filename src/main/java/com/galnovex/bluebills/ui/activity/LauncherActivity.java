/*
 * Splash screen that starts crash reporting, install tracking and the app's init service, then
 * after three seconds of being resumed routes to the first pending onboarding step or to the main
 * screen. onResume posts a LauncherStartTask and onPause removes all pending handler work, so
 * leaving before the delay cancels navigation and coming back restarts the full wait.
 */
package com.galnovex.bluebills.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.galnovex.bluebills.AppPrefs;
import com.galnovex.bluebills.R;
import com.galnovex.bluebills.service.ApplicationIntentService;
import com.galnovex.bluebills.ui.fragment.ContactSyncFragment;
import com.galnovex.bluebills.ui.fragment.TermsFragment;
import com.galnovex.bluebills.ui.fragment.TutorialFragment;

import io.fabric.sdk.android.Fabric;

public class LauncherActivity extends Activity {

    /**
     * Checks run in a fixed order, terms then contact sync then tutorial, so only the earliest
     * pending step opens. For example, with terms accepted but contacts unsynced,
     * ContactSyncFragment opens even if the tutorial is also pending.
     */
    final void openNextScreen() {
        Class next = null;
        if (AppPrefs.needsTermsAcceptance(this)) {
            next = TermsFragment.class;
        } else if (AppPrefs.needsContactSync(this)) {
            next = ContactSyncFragment.class;
        } else if (AppPrefs.needsTutorial(this)) {
            next = TutorialFragment.class;
        }

        // Open the next pending screen, or the main screen
        if (next != null) {
            // Passing false means the onboarding screen shows no Up button.
            FragmentContainerActivity.startFragment(this, next, false);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Runs on both branches, so the launcher leaves the back stack once it hands off.
        finish();
    }

    /**
     * Created during construction on the main thread, so posted tasks run on the main looper.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());

        // AppsFlyer tracker code
        AppsFlyerLib.setAppsFlyerKey("YOUR_APPSFLYER_DEV_KEY");
        AppsFlyerLib.sendTracking(getApplicationContext());

        setContentView(R.layout.activity_launcher);
        ApplicationIntentService.startInit(this);
    }

    @Override
    protected void onPause() {
        // A null token clears every callback and message on this handler, including the pending
        // LauncherStartTask.
        handler.removeCallbacksAndMessages(null);

        super.onPause();

        AppEventsLogger.deactivateApp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppEventsLogger.activateApp(this);

        // Delay in milliseconds.
        handler.postDelayed(new LauncherStartTask(this), 3000L);
    }

}
