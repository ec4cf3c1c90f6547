/*
 * Another fg subclass; its b override likewise returns the result of h.a.
 */
package com.google.android.gms.common;

final class fm extends fg {
    fm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
