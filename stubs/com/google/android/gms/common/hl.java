// Stand-in for a Play services certificate (obfuscated as hl), shaped like fl.
package com.google.android.gms.common;

final class hl extends fg {
    hl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
