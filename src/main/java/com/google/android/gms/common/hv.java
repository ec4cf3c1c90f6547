/*
 * Holds a two-element static h array of an hw and an hx; both extend fg, so fg is a subtype of h.
 */
package com.google.android.gms.common;

final class hv {

	static final h[] a = { 
		new hw(h.a("")),
		new hx(h.a("")) 
	};
	
}
