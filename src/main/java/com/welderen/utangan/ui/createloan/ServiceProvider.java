/*
 * Supplies the value for CreateLoanActivity's lazy field. When invoked, it looks up the
 * AuthRepository from the root scope of the Koin container owned by the given component. The
 * qualifier and parameters given to the constructor are not stored, and the lookup passes null for
 * both.
 */
package com.welderen.utangan.ui.createloan;

import android.content.ComponentCallbacks;

import app.repository.AuthRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    // Resolves the repository from the dependency container.
    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
    }

    public ServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity zero matches Function0: invoke takes no arguments.
        super(0);
        owner = callbacks;
    }
}
