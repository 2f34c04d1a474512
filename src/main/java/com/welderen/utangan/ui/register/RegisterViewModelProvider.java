/*
 * Supplies the RegisterViewModel for a lazy property: invoke asks Koin's getViewModel for the
 * instance kept in the owner's ViewModelStore.
 */
package com.welderen.utangan.ui.register;

import androidx.lifecycle.ViewModelStoreOwner;

import app.register.ui.RegisterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

// Lazily supplies the register view model for its owner.
public final class RegisterViewModelProvider extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   /**
    * The qualifier and scope arguments are not stored; invoke passes null for both.
    */
   public RegisterViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 scope) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null, null);
   }
}
