// Stand-in for a Play services certificate (obfuscated as hf), shaped like fl.
package com.google.android.gms.common;

final class hf extends fg {
    hf(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
