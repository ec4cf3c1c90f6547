/*
 * Subclass of fg that forwards its payload to the superclass and overrides b to return h.a("");
 * hp's table holds one instance.
 */
package com.google.android.gms.common;

final class hq extends fg {
    hq(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
