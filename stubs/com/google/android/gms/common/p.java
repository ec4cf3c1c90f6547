// Stand-in for a Play services certificate (obfuscated as p), shaped like fl.
package com.google.android.gms.common;

final class p extends fg {
    p(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
