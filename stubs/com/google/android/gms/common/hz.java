// Stand-in for a Play services certificate (obfuscated as hz), shaped like fl.
package com.google.android.gms.common;

final class hz extends fg {
    hz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
