// Stand-in for the image loader's Target (obfuscated as bk): a(Bitmap, aq) loaded, a(Drawable)
// failed, b(Drawable) about to load, given the placeholder.
package com.c.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface bk {
    void a(Bitmap bitmap, aq from);

    void a(Drawable errorDrawable);

    void b(Drawable placeHolderDrawable);
}
