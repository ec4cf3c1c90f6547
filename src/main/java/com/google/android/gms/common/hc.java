/*
 * Subclass of fg that hands its payload array to the superclass and overrides b to return h.a("").
 */
package com.google.android.gms.common;

final class hc extends fg {
    hc(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
