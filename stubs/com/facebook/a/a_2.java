// Plain stand-in for Facebook's AppEventsLogger (obfuscated as a): logs activation (a) and
// deactivation (b) of the app, sends nothing.
package com.facebook.a;

import android.content.Context;
import android.util.Log;

public class a_2 {
    public static void a(Context context) {
        Log.i("FacebookAppEvents", "activate " + context.getClass().getSimpleName());
    }

    public static void b(Context context) {
        Log.i("FacebookAppEvents", "deactivate " + context.getClass().getSimpleName());
    }
}
