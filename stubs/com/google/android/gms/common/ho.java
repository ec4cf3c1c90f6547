// Stand-in for a Play services certificate (obfuscated as ho), shaped like fl.
package com.google.android.gms.common;

final class ho extends fg {
    ho(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
