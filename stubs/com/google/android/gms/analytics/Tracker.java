// Plain stand-in for the analytics Tracker: logs the screen name it is given (setScreenName)
// and each hit it is asked to send (send). Nothing leaves the device.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
        Log.i("Analytics", "screen " + screenName);
    }

    public void send(Map<String, String> hit) {
        Log.i("Analytics", "send " + screenName + " " + hit);
    }
}
