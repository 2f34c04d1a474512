/*
 * Supplies SelfieViewModel to a Lazy. invoke asks Koin for the view model tied to the owner's
 * ViewModelStore, with no qualifier or parameters, so repeated calls for the same owner share one
 * instance.
 */
package com.welderen.utangan.ui.form.takeselfie;

import androidx.lifecycle.ViewModelStoreOwner;

import app.selfie.upload.SelfieViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(SelfieViewModel.class), null, null);
    }

    public ViewModelResolver(ViewModelStoreOwner b02, Qualifier qualifier, Function0 parameters) {
        super(0);
        owner = b02;
    }
}
