// Plain stand-in for the Fabric crash-report host (obfuscated as f): a(Context, kits) logs the
// kits it starts; nothing is reported anywhere.
package d.a.a.a;

import android.content.Context;
import android.util.Log;

public class f {
    public static void a(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Fabric", "start " + kit.getClass().getName());
        }
    }
}
