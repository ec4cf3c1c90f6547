/*
 * Holds a two-element static h array, built once at class initialization from an m and an n.
 */
package com.google.android.gms.common;

final class l {

    static final h[] a = new h[] {
        new m(h.a("")),
        new n(h.a(""))
    };
    
}
