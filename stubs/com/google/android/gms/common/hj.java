// Stand-in for a Play services certificate (obfuscated as hj), shaped like fl.
package com.google.android.gms.common;

final class hj extends fg {
    hj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
