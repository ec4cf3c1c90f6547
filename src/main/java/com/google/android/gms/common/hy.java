/*
 * Holds a two-element static h array, built once at class initialization from an hz and an ia.
 */
package com.google.android.gms.common;

final class hy {

    static final h[] a = new h[] {
        new hz(h.a("")),
        new ia(h.a(""))
    };
    
}
