// Stand-in for Play services' certificate base (obfuscated as fg): holds the bytes it is given.
package com.google.android.gms.common;

abstract class fg extends h {
    private final byte[] bytes;

    fg(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] b();
}
