// Plain stand-in for the analytics Tracker (obfuscated as r): logs the screen name it is given
// (a(String)) and each hit it is asked to send (a(Map)). Nothing leaves the device.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class r {
    private String screenName;

    public void a(String screenName) {
        this.screenName = screenName;
        Log.i("Analytics", "screen " + screenName);
    }

    public void a(Map<String, String> hit) {
        Log.i("Analytics", "send " + screenName + " " + hit);
    }
}
