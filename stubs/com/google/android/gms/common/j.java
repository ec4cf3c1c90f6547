// Stand-in for a Play services certificate (obfuscated as j), shaped like fl.
package com.google.android.gms.common;

final class j extends fg {
    j(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
