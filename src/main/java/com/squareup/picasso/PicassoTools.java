package com.squareup.picasso;

/**
 * Clears the loader's memory cache, so the next load decodes the file again. It sits in Picasso's
 * package because the cache is visible only there.
 */
public class PicassoTools {
    public static void clearCache(Picasso loader) {
        loader.cache.clear();
    }
}
