/*
 * Passes its constructor bytes up to fg and overrides b to return the byte array from h.a.
 */
package com.google.android.gms.common;

final class fp extends fg {
    fp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
