// Plain stand-in for Facebook's AppEventsLogger: logs activation and deactivation of the app,
// sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    public static void activateApp(Context context) {
        Log.i("FacebookAppEvents", "activate " + context.getClass().getSimpleName());
    }

    public static void deactivateApp(Context context) {
        Log.i("FacebookAppEvents", "deactivate " + context.getClass().getSimpleName());
    }
}
