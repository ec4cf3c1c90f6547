/*
 * Static two-entry table of h values, an hi and an hj, built once when the class initializes.
 */
package com.google.android.gms.common;

final class hh {
    static final h[] a = {
        new hi(h.a("")),
        new hj(h.a(""))
    };
}
