package com.galnovex.bluebills;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: starts the database and holds the one analytics tracker of the app.
 */
public class BlueBills extends Application {
    private Tracker appTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
    }

    public synchronized Tracker getAppTracker() {
        if (appTracker == null) {
            appTracker = new Tracker();
        }
        return appTracker;
    }
}
