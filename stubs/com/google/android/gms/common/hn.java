// Stand-in for a Play services certificate (obfuscated as hn), shaped like fl.
package com.google.android.gms.common;

final class hn extends fg {
    hn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
