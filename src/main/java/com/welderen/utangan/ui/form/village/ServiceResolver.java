/*
 * Supplies AuthRepository to a Lazy. Each invoke looks the class up in the root scope of the Koin
 * instance reached from the given component, with no qualifier or parameters. Wrapping it in a
 * Lazy limits the lookup to the first access.
 */
package com.welderen.utangan.ui.form.village;

import android.content.ComponentCallbacks;

import app.repository.AuthRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ServiceResolver extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        ComponentCallbacks m = owner;
        return ComponentCallbackExtKt.getKoin(m).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
    }

    public ServiceResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        owner = componentCallbacks;
    }
}
