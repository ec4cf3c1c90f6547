/*
 * Holds a fixed two-element static h array with one fr and one fs, each built from bytes returned
 * by h.a.
 */
package com.google.android.gms.common;

final class fq {
    static final h[] a = {new fr(h.a("")), new fs(h.a(""))};
}
