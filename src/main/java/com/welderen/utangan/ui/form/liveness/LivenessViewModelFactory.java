/*
 * Supplies the BankFormViewModel behind the liveness form's Lazy. invoke asks Koin for a view
 * model held in the owner's ViewModelStore, so calls for the same owner return the same instance,
 * which survives configuration changes while that store is kept.
 */
package com.welderen.utangan.ui.form.liveness;

import androidx.lifecycle.ViewModelStoreOwner;

import app.bank.submit.BankFormViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LivenessViewModelFactory extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(BankFormViewModel.class), null, null);
    }

    public LivenessViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
