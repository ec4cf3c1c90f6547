/*
 * Static two-entry table pairing an hq and an hr as h values, built once at class initialization.
 */
package com.google.android.gms.common;

final class hp {
    static final h[] a = {
        new hq(h.a("")),
        new hr(h.a(""))
    };
}
