/*
 * Holds a fixed two-element static h array with one fu and one fv, each built from bytes returned
 * by h.a.
 */
package com.google.android.gms.common;

final class ft {
    static final h[] a = {new fu(h.a("")), new fv(h.a(""))};
}
