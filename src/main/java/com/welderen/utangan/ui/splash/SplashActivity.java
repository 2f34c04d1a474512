/*
 * Runs the launch screen: it shows the version label, then after a 500 ms delay asks the list view
 * model's auth DAO for a stored login and routes to MainActivity or OnBoardingActivity when the
 * view model's state changes. The lookup runs on the io scheduler and delivers on the main thread
 * to ListStateUpdater, which feeds the state that splashStateObserver watches. The observer is
 * registered at the end of onCreate, before the delayed lookup can run.
 */
package com.welderen.utangan.ui.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.main.MainActivity;
import com.welderen.utangan.ui.onboarding.OnBoardingActivity;

import java.util.HashMap;

import app.api.LoanApi2;
import app.list.ListErrorLogger;
import app.list.ListState;
import app.list.ListStateUpdater;
import app.list.ListViewModel;

import app.ui.base.BaseActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseActivity {
   /**
    * Resolved through SplashViewModelProvider on the first getValue; both reads, in onCreate and
    * in the posted Runnable, happen on the main thread, which the lock-free NONE mode needs.
    */
   public final Lazy splashViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SplashViewModelProvider(this, null, null));
   public final Observer<ListState> splashStateObserver = new Observer() {
      @Override
      public void onChanged(Object o) {
         ListState state = (ListState) o;
         SplashActivity activity;
         Class target;
         // NotEmpty (a stored login) opens MainActivity and Empty opens OnBoardingActivity.
         // Any other ListState returns without navigating.
         if (state instanceof ListState.NotEmpty) {
            activity = SplashActivity.this;
            target = MainActivity.class;
         } else {
            if (!(state instanceof ListState.Empty)) {
               return;
            }
            activity = SplashActivity.this;
            target = OnBoardingActivity.class;
         }
         LoanApi2.UiUtils.pushActivityWithClear(activity, target);
      }
   };
   public HashMap viewCache;

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_splash);
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }
      View view = (View)this.viewCache.get(R.id.tv_version);
      if (view == null) {
         view = this.findViewById(R.id.tv_version);
         this.viewCache.put(R.id.tv_version, view);
      }
      TextView versionView = (TextView)view;
      Intrinsics.checkNotNullExpressionValue(versionView, "tv_version");
      versionView.setText(this.getString(R.string.version) + " " + "1.0.0");
      Looper looper = Looper.myLooper();
      // With no looper on the calling thread nothing is posted, so no lookup runs and the screen
      // never navigates.
      if (looper != null) {
         (new Handler(looper)).postDelayed(new Runnable() {
            @Override
            public final void run() {
               ListViewModel viewModel = (ListViewModel)SplashActivity.this.splashViewModel.getValue();
               Single authSingle = viewModel.repository.localRepository.authDao.getAuthAsync();
               Intrinsics.checkNotNullExpressionValue(authSingle, "authDao.getAuthAsync().m\u2026\n            it\n        }");
               // Errors from the lookup go to ListErrorLogger, so ListStateUpdater is not called
               // for them.
               io.reactivex.disposables.Disposable disposable = authSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListStateUpdater<>(viewModel), ListErrorLogger.INSTANCE);
               Intrinsics.checkNotNullExpressionValue(disposable, "repository.getAuthentica\u2026      }\n                )");
               // Keeps the subscription in the view model's disposables collection rather than in
               // the activity.
               viewModel.disposables.add(disposable);
            }
         }, 500L);
      }

      ((ListViewModel)this.splashViewModel.getValue()).state.observe(this, this.splashStateObserver);
   }

}
