// Stand-in for the image loader's LoadedFrom (obfuscated as aq): where a bitmap came from.
package com.c.a;

public enum aq {
    MEMORY,
    DISK
}
