// Stand-in for a Play services certificate (obfuscated as n), shaped like fl.
package com.google.android.gms.common;

final class n extends fg {
    n(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
