// Stand-in for Play services' certificate holder (obfuscated as h). a(String) decodes nothing:
// the hidden certificate strings stay hidden.
package com.google.android.gms.common;

abstract class h {
    static byte[] a(String encoded) {
        return new byte[0];
    }
}
