// Stand-in for a Play services certificate (obfuscated as hg), shaped like fl.
package com.google.android.gms.common;

final class hg extends fg {
    hg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
