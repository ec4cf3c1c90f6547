/*
 * Common base for the app's fragments. It registers each fragment with the default EventBus from
 * onAttach to onDetach, gives it a single worker thread plus a main-looper Handler, and manages
 * one modal progress dialog. showProgress locks the screen to its current orientation while the
 * dialog is up, and dismissProgress releases that lock; onPause dismisses any dialog, so none
 * outlives the visible fragment. onResume reports a screen view named by getTitle() to the app's
 * analytics tracker.
 */
package com.galnovex.bluebills.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.app.Fragment;
import android.text.TextUtils;

import com.galnovex.bluebills.BlueBills;
import com.galnovex.bluebills.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import de.greenrobot.event.EventBus;

public abstract class BaseFragment extends Fragment {
    /**
     * One worker per fragment, so submitted tasks run one at a time in submission order; it is
     * shut down in onDetach, and the executor rejects later submissions.
     */
    protected ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread, for example results
     * coming back from executor tasks.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one dialog at a time; null means none is showing.
     */
    private ProgressDialog progressDialog = null;

    abstract String getTitle();

    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // This runs even when no dialog was showing, so every call resets the requested
        // orientation, and getActivity() must be non-null at that point.
        unlockOrientation();
    }

    protected void lockOrientationForConfig() {
        Configuration config = getResources().getConfiguration();
        // The SENSOR variants still allow a 180 degree flip within the current orientation but
        // block a switch to the other one while a progress dialog is showing.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    protected void unlockOrientation() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    protected void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        builder.setMessage(message);
        builder.setNeutralButton(android.R.string.ok, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    protected void showProgress(String message) {
        // Dismissing first keeps a single dialog; because dismissProgress also unlocks
        // orientation, the lock has to come after it.
        dismissProgress();
        lockOrientationForConfig();
        progressDialog = ProgressDialog.show(getActivity(), null, message);
    }

    protected void updateProgress(String message) {
        // With no dialog showing this falls back to showProgress, so callers can use
        // updateProgress alone to open the dialog or change its text.
        if (progressDialog == null) {
            showProgress(message);
        } else {
            progressDialog.setMessage(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A subclass returns null or an empty string from getTitle to skip analytics; the
        // application object must be a BlueBills, or the cast throws.
        if (!TextUtils.isEmpty(getTitle())) {
            BlueBills app = (BlueBills) getActivity().getApplication();
            Tracker appTracker = app.getAppTracker();
            appTracker.setScreenName(getTitle());
            appTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public void onPause() {
        // Dismissing on pause also unlocks orientation, so no dialog or orientation lock remains
        // once the fragment leaves the foreground.
        dismissProgress();
        super.onPause();
    }

    // Placeholder handler so every fragment has an event method for the bus
    public void onEvent(BaseFragment event) {
    }

    @Override
    public void onDetach() {
        // Pairs with EventBus.getDefault().register(this) in onAttach.
        EventBus.getDefault().unregister(this);
        // Detach ends the fragment, so its worker thread ends too.
        executor.shutdown();
        super.onDetach();
    }
}
