/*
 * Holds a two-element static h array, built once at class initialization from a p and a q.
 */
package com.google.android.gms.common;

final class o {

    static final h[] a = new h[] {
        new p(h.a("")),
        new q(h.a(""))
    };
    
}
