package com.welderen.utangan.ui.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.main.MainActivity;
import com.welderen.utangan.ui.onboarding.OnBoardingActivity;

import java.util.HashMap;

import app.loan.core.common.repository.AuthMapper;
import app.loan.core.common.util.navigation.Navigator;
import app.list.ListErrorLogger;
import app.list.ListState;
import app.list.ListStateUpdater;
import app.list.ListViewModel;

import app.ui.base.BaseActivity;

import s.n.r_2;

import rx.core.k;

import w.c;
import w.d;
import w.t.b.j;

/**
 * Splash screen. It shows the version and, after a delay, checks the stored auth and then opens
 * the main or onboarding screen.
 */
public final class SplashActivity extends BaseActivity {
   public final c splashViewModel$delegate = t.l.a.a.R(d.NONE, new SplashViewModelProvider(this, null, null));
   public final r_2<ListState> splashStateObserver = new r_2() {
      @Override
      public void a(Object o) {
         ListState state = (ListState) o;
         SplashActivity activity;
         Class target;
         // NavigateToMain opens MainActivity and NavigateToOnBoarding opens OnBoardingActivity.
         // Any other ListState returns without navigating.
         if (state instanceof ListState.NavigateToMain) {
            activity = SplashActivity.this;
            target = MainActivity.class;
         } else {
            if (!(state instanceof ListState.NavigateToOnBoarding)) {
               return;
            }
            activity = SplashActivity.this;
            target = OnBoardingActivity.class;
         }
         Navigator.openActivity(activity, target);
      }
   };
   public HashMap _$_findViewCache;

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_splash);
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }
      View view = (View)this._$_findViewCache.get(R.id.tv_version);
      if (view == null) {
         view = this.findViewById(R.id.tv_version);
         this._$_findViewCache.put(R.id.tv_version, view);
      }
      TextView versionView = (TextView)view;
      j.d(versionView, "tv_version");
      // The text is the version label, a space, then the literal "1.0.0". The concatenation is why
      // the lint warning is suppressed.
      versionView.setText(this.getString(R.string.version) + " " + "1.0.0");
      Looper looper = Looper.myLooper();
      // Without a looper on this thread no check is posted, so the screen never navigates. When
      // there is one, the check starts 500 ms after onCreate.
      if (looper != null) {
         (new Handler(looper)).postDelayed(new Runnable() {
            @Override
            public final void run() {
               ListViewModel viewModel = (ListViewModel)SplashActivity.this.splashViewModel$delegate.getValue();
               k authSingle = viewModel.repository.localDataSource.authDao.getAuthAsync().b(AuthMapper.INSTANCE);
               j.d(authSingle, "authDao.getAuthAsync().m\u2026\n            it\n        }");
               // The outcome reaches the view model through ListStateUpdater, and failures go to
               // ListErrorLogger.
               v.a.p.b disposable = authSingle.g(v.a.t.a.c).c(v.a.o.a.a.a()).d(new ListStateUpdater<>(viewModel), ListErrorLogger.INSTANCE);
               j.d(disposable, "repository.getAuthentica\u2026      }\n                )");
               // The subscription is kept with the view model's disposables rather than with the
               // activity.
               viewModel.disposables.b(disposable);
            }
         }, 500L);
      }

      ((ListViewModel)this.splashViewModel$delegate.getValue()).state.d(this, this.splashStateObserver);
   }

}
