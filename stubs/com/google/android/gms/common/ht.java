// Stand-in for a Play services certificate (obfuscated as ht), shaped like fl.
package com.google.android.gms.common;

final class ht extends fg {
    ht(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
