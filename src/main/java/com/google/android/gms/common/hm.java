/*
 * Static two-entry table of h values, an hn and an ho, built once when the class initializes.
 */
package com.google.android.gms.common;

final class hm {
    static final h[] a = {
        new hn(h.a("")),
        new ho(h.a(""))
    };
}
