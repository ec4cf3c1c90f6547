// Stand-in for a Play services certificate (obfuscated as k), shaped like fl.
package com.google.android.gms.common;

final class k extends fg {
    k(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
