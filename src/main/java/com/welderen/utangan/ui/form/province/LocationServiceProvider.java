/*
 * Supplies the AuthRepository from the Koin root scope of the given component, as a function with
 * no arguments. ProvinceActivity wraps it in a Lazy, so the lookup runs once, on the first
 * getValue.
 */
package com.welderen.utangan.ui.form.province;

import android.content.ComponentCallbacks;

import app.repository.AuthRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LocationServiceProvider extends Lambda implements Function0 {

	// Vars
	public final ComponentCallbacks callbacks;

	// Constructor
	public LocationServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke() {
		ComponentCallbacks componentCallbacks = this.callbacks;
		// Asks the root scope directly, with no qualifier or parameters, so it yields whatever
		// definition Koin binds to AuthRepository there.
		return ComponentCallbackExtKt.getKoin(componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
	}
}
