/*
 * Static one-entry table of h values, holding a single hl built once at class initialization.
 */
package com.google.android.gms.common;

final class hk {
    static final h[] a = {
        new hl(h.a(""))
    };
}
