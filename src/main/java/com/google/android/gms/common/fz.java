/*
 * Holds a fixed two-element static h array with one ga and one gb, each built from bytes returned
 * by h.a.
 */
package com.google.android.gms.common;

final class fz {
    static final h[] a = {new ga(h.a("")), new gb(h.a(""))};
}
