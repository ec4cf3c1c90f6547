// Plain stand-in for the AppsFlyer attribution library: logs each call, sends nothing.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    /** Sets the developer key. */
    public static void setAppsFlyerKey(String devKey) {
        Log.i("AppsFlyer", "dev key set");
    }

    /** Reports an app start. */
    public static void sendTracking(Context context) {
        Log.i("AppsFlyer", "start " + context.getPackageName());
    }

    /** Reports an in-app event. */
    public static void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyer", "event " + eventName + " " + eventValues);
    }
}
