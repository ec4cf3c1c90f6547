// Stand-in for a Play services certificate (obfuscated as fu), shaped like fl.
package com.google.android.gms.common;

final class fu extends fg {
    fu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
