/*
 * fg subclass that fills the first slot of fn's array; b returns the result of h.a.
 */
package com.google.android.gms.common;

final class fo extends fg {
    fo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
