/*
 * Supplies the AuthRepository behind the district screen's Lazy. invoke runs on the first getValue
 * and fetches it from the root scope of the Koin instance reached through the component, with no
 * qualifier or parameters.
 */
package com.welderen.utangan.ui.form.district;

import android.content.ComponentCallbacks;

import app.repository.AuthRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LocationServiceFactory extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(component).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
    }

    public LocationServiceFactory(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        // Arity 0, as a Function0.
        super(0);
        this.component = component;
    }
}
