package com.welderen.utangan.ui.form.province;

import android.content.ComponentCallbacks;

import app.repository.AuthRepository;

import w.t.a.a;
import w.t.b.k;
import w.t.b.o_2;

/**
 * Supplies the AuthRepository that ProvinceActivity reads through locationService.
 */
public final class LocationServiceProvider extends k implements a {

	// Vars
	public final ComponentCallbacks callbacks;

	// Constructor
	public LocationServiceProvider(ComponentCallbacks callbacks, z.a.c.n.a qualifier, a parameters) {
		super(0);
		this.callbacks = callbacks;
	}

	/**
	 * Looks AuthRepository up by class through the stored callbacks. The constructor's qualifier
	 * and parameters are not kept, and null is passed for both.
	 */
	@Override
	public final Object c() {
		ComponentCallbacks componentCallbacks = this.callbacks;
		return t.l.a.a.D(componentCallbacks).a.c().a(o_2.a(AuthRepository.class), null, null);
	}
}
