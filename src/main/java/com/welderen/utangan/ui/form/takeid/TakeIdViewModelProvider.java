/*
 * Resolves TakeIDViewModel for the given ViewModelStoreOwner through Koin, as a function with no
 * arguments that TakeIDActivity wraps in a Lazy.
 */
package com.welderen.utangan.ui.form.takeid;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.takeid.ktp.TakeIDViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class TakeIdViewModelProvider extends Lambda implements Function0 {

	// Vars
	public final ViewModelStoreOwner owner;

	// Constructor
	public TakeIdViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
	}

	@Override
	public Object invoke() {
		// Koin's getViewModel goes through the owner's ViewModelStore, so the same view model
		// instance survives configuration changes of the activity.
		return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(TakeIDViewModel.class), null, null);
	}
}
