// Stand-in for a Play services certificate (obfuscated as ia), shaped like fl.
package com.google.android.gms.common;

final class ia extends fg {
    ia(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
