// Stand-in for a Play services certificate (obfuscated as fx), shaped like fl.
package com.google.android.gms.common;

final class fx extends fg {
    fx(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
