// Stand-in for a Play services certificate (obfuscated as id), shaped like fl.
package com.google.android.gms.common;

final class id extends fg {
    id(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
