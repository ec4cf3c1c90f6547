// Stand-in for Picasso's Transformation: transform(Bitmap) gives the changed bitmap, key() a key
// that tells this transformation's result apart in the memory cache.
package com.squareup.picasso;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source);

    String key();
}
