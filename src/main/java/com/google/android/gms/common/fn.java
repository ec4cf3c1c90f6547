/*
 * Holds a static two-element h array, built once when fn is initialized.
 */
package com.google.android.gms.common;

final class fn {
    static final h[] a = new h[]{new fo(h.a("")), new fp(h.a(""))};
}
