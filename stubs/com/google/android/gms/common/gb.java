// Stand-in for a Play services certificate (obfuscated as gb), shaped like fl.
package com.google.android.gms.common;

final class gb extends fg {
    gb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
