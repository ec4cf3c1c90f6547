// Stand-in for a helper in the image loader's package: clearCache(Picasso) clears the loader's
// memory cache, so the next load decodes the file again.
package com.squareup.picasso;

public class PicassoTools {
    public static void clearCache(Picasso loader) {
        loader.cache.evictAll();
    }
}
