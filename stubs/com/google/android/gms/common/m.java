// Stand-in for a Play services certificate (obfuscated as m), shaped like fl.
package com.google.android.gms.common;

final class m extends fg {
    m(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
