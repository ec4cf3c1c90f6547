/*
 * Subclass of fg that passes its payload to the superclass constructor and overrides b with an
 * h.a("") call.
 */
package com.google.android.gms.common;

final class hd extends fg {
    hd(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
