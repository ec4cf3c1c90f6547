/*
 * Holds a fixed two-element static h array with one fx and one fy, each built from bytes returned
 * by h.a.
 */
package com.google.android.gms.common;

final class fw {
    static final h[] a = {new fx(h.a("")), new fy(h.a(""))};
}
