// Stand-in for the image loader's cache helper (obfuscated as ax): a(ak) clears the loader's
// memory cache, so the next load decodes the file again.
package com.c.a;

public class ax {
    public static void a(ak loader) {
        loader.cache.evictAll();
    }
}
