// Stand-in for the image loader's Transformation (obfuscated as bn): a(Bitmap) gives the changed
// bitmap, a() a key that tells this transformation's result apart in the memory cache.
package com.c.a;

import android.graphics.Bitmap;

public interface bn {
    Bitmap a(Bitmap source);

    String a();
}
