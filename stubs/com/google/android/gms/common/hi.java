// Stand-in for a Play services certificate (obfuscated as hi), shaped like fl.
package com.google.android.gms.common;

final class hi extends fg {
    hi(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
