/*
 * Supplies the MenuViewModel for MainActivity's lazy field: invoke asks Koin for the view model
 * kept in the given owner's ViewModelStore, so repeated calls for the same owner return one
 * instance.
 */
package com.welderen.utangan.ui.main;

import androidx.lifecycle.ViewModelStoreOwner;

import app.menu.MenuViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class MainViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, null);
    }

    public MainViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Zero is the function's arity, matching Function0.
        super(0);
        this.owner = owner;
    }
}
