/*
 * Holds a two-element static h array, built once at class initialization from an ic and an id.
 */
package com.google.android.gms.common;

final class ib {

    static final h[] a = new h[] {
        new ic(h.a("")),
        new id(h.a(""))
    };
    
}
