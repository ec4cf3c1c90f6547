// Stand-in for a Play services certificate (obfuscated as ga), shaped like fl.
package com.google.android.gms.common;

final class ga extends fg {
    ga(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
