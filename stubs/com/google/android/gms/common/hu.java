// Stand-in for a Play services certificate (obfuscated as hu), shaped like fl.
package com.google.android.gms.common;

final class hu extends fg {
    hu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
