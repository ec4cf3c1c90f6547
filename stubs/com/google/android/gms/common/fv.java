// Stand-in for a Play services certificate (obfuscated as fv), shaped like fl.
package com.google.android.gms.common;

final class fv extends fg {
    fv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
