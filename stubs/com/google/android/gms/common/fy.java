// Stand-in for a Play services certificate (obfuscated as fy), shaped like fl.
package com.google.android.gms.common;

final class fy extends fg {
    fy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
