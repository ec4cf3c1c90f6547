/*
 * Static two-entry table of h values, an hf and an hg, built once when the class initializes.
 */
package com.google.android.gms.common;

final class he {
    static final h[] a = {
        new hf(h.a("")),
        new hg(h.a(""))
    };
}
