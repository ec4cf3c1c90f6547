// Stand-in for a Play services certificate (obfuscated as ic), shaped like fl.
package com.google.android.gms.common;

final class ic extends fg {
    ic(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
