// Stand-in for a Play services certificate (obfuscated as q), shaped like fl.
package com.google.android.gms.common;

final class q extends fg {
    q(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
