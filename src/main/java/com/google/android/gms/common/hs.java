/*
 * Holds a two-element static h array, built once at class initialization from an ht and an hu.
 */
package com.google.android.gms.common;

final class hs {
	
    static final h[] a = new h[] {
        new ht(h.a("")),
        new hu(h.a(""))
    };
    
}
