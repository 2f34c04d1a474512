/*
 * Runs the account registration screen. onCreate sets up the toolbar, a click listener on the
 * terms text and the validated form, then observes the view model's registerState. The observer
 * shows or hides the loading indicator, shows errors, and on success queues a one-time OTPWorker
 * carrying the new account's token. The view model is created lazily on its first read, which
 * happens inside onCreate, and views come from the id-keyed cache behind getViewById.
 */
package com.welderen.utangan.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.afollestad.vvalidator.VvalidatorKt;
import com.welderen.utangan.R;
import com.welderen.utangan.workers.OTPWorker;

import java.util.HashMap;

import app.register.ui.RegisterFormConfigurer;
import app.register.ui.RegisterState;
import app.register.ui.RegisterViewModel;
import app.register.ui.TermsLinkListener;

import app.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterActivity extends BaseActivity {
   public static final int INITIAL_VALUE;
   /**
    * Built on the first getValue through RegisterViewModelProvider; the NONE mode adds no locking,
    * so reads are expected on one thread, here the main thread running onCreate.
    */
   public final Lazy registerViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RegisterViewModelProvider(this, null, null));
   public final Observer<RegisterState> registerStateObserver = new Observer() {
      @Override
      public void onChanged(Object o) {
         RegisterState state = (RegisterState) o;
         // Any RegisterState other than these three leaves the screen unchanged.
         if (state instanceof RegisterState.RegisterLoading) {
            BaseActivity activity = RegisterActivity.this;
            int initialValue = RegisterActivity.INITIAL_VALUE;
            activity.showLoading();
         } else if (state instanceof RegisterState.RegisterError) {
            BaseActivity activity = RegisterActivity.this;
            int initialValue = RegisterActivity.INITIAL_VALUE;
            activity.hideLoading();
            RegisterActivity.this.showError(((RegisterState.RegisterError) state).message);
         } else if (state instanceof RegisterState.RegisterSuccess) {
            BaseActivity activity = RegisterActivity.this;
            int initialValue = RegisterActivity.INITIAL_VALUE;
            activity.hideLoading();
            RegisterActivity.this.showSuccessMessage("Berhasil membuat akun");
            // OTPWorker asks the server to send the new account's OTP, given its token under "otp".
            WorkManager.getInstance(RegisterActivity.this).enqueue(new OneTimeWorkRequest.Builder(OTPWorker.class).setInputData(
                  new Data.Builder().putString("otp", ((RegisterState.RegisterSuccess) state).auth.getToken()).build()).build());
         }
      }
   };
   public HashMap viewCache;

   static {
      INITIAL_VALUE = 0;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_register);
      Toolbar toolbar = (Toolbar)this.getViewById(R.id.toolbar);
      Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
      // The mask 6 = 2 + 4 marks the second and third arguments (title and theme) as omitted, so
      // setupToolbar uses its own defaults for both and only the toolbar is passed.
      BaseActivity.setupToolbar$default(this, toolbar, null, null, 6, null);
      ((TextView)this.getViewById(R.id.tv_term_condition)).setOnClickListener(new TermsLinkListener(this));
      RegisterFormConfigurer config = new RegisterFormConfigurer(this);
      VvalidatorKt.form(this, config);
      ((RegisterViewModel)this.registerViewModel.getValue()).registerState.observe(this, this.registerStateObserver);
   }

   // Looks a view up once and keeps it for later calls.
   public View getViewById(int id) {
      // A null findViewById result is stored too, but get returns null for it, so that id is
      // looked up again on the next call.
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }
      return view;
   }

}
