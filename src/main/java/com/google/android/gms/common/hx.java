/*
 * Subclass of fg that hands its constructor bytes to fg and overrides b() with a value from h.a.
 */
package com.google.android.gms.common;

final class hx extends fg {

	hx(byte[] input) {
		super(input);
	}

	@Override
	protected byte[] b() {
		return h.a("");
	}

}
