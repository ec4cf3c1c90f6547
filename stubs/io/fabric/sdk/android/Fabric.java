// Plain stand-in for the Fabric crash-report host: with(Context, kits) logs the kits it starts;
// nothing is reported anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Fabric", "start " + kit.getClass().getName());
        }
    }
}
