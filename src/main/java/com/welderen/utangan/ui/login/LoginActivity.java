/*
 * Runs the login screen: onCreate inflates the layout, sets up the toolbar, wires the
 * reset-password and register links, attaches form validation, and subscribes to the
 * LoginViewModel state. A single observer turns each state into UI. Loading shows a progress
 * indicator, and an error hides it and shows the message. Success sends a verified account to
 * MainActivity and an unverified one to OTPActivity. View lookups go through a per-activity cache.
 */
package com.welderen.utangan.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.afollestad.vvalidator.VvalidatorKt;
import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.main.MainActivity;
import com.welderen.utangan.ui.otp.OTPActivity;

import java.util.HashMap;

import app.model.Authentication;
import app.api.LoanApi2;
import app.ui.base.BaseActivity;
import app.login.FunctionClickListener;
import app.login.LoginFormConfigurer;
import app.login.LoginState;
import app.login.LoginViewModel;
import app.login.PushForgotPasswordFunction;
import app.login.PushRegisterFunction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LoginActivity extends BaseActivity {
    /**
     * Built with no locking, so it must only be read from the main thread; the first getValue, in
     * onCreate, resolves the view model through LoginViewModelProvider.
     */
    public final Lazy viewModelLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginViewModelProvider(this, null, null));
    public final Observer<LoginState> loginStateObserver = new Observer<LoginState>() {
                @Override
                public void onChanged(LoginState loginState) {
                    LoginState loginState2 = loginState;
                    // A state that is not Loading, Error or Success changes nothing on screen.
                    if (loginState2 instanceof LoginState.Loading) {
                        showLoading();
                    } else if (loginState2 instanceof LoginState.Error) {
                        dismissLoading();
                        showError(((LoginState.Error) loginState2).message);
                    } else if (loginState2 instanceof LoginState.Success) {
                        dismissLoading();
                        Authentication authentication = ((LoginState.Success) loginState2).auth;
                        if (authentication.isAccountVerified()) {
                            // Clears this activity and every activity below it in the task before
                            // opening MainActivity, so pressing back on the main screen does not
                            // return to login.
                            finishAffinity();
                            LoanApi2.UiUtils.pushActivity(LoginActivity.this, MainActivity.class);
                        } else {
                            // an account that is not verified yet goes through the OTP step first
                            Activity from = LoginActivity.this;
                            Intent intent = new Intent(from, OTPActivity.class);
                            intent.putExtra("auth", authentication);
                            // Nothing is finished here, so login stays on the back stack behind
                            // the OTP screen.
                            from.startActivity(intent);
                        }
                    }
                }
            };
    public HashMap viewCache;

    /**
     * Looks up each id once and keeps the view in viewCache; a lookup that returns null is stored
     * as null and is repeated on the next call.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
        if (findViewById == null) {
            findViewById = findViewById(i);
            this.viewCache.put(i, findViewById);
        }
        return findViewById;
    }
    
    public static final int ZERO = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findView call, or the lookups find no views.
        setContentView(R.layout.activity_login);
        // mask 6: title and theme keep their default values
        setupToolbar$default(this, (Toolbar) findView(R.id.toolbar), null, null, 6, null);
        ((TextView) findView(R.id.tv_reset_password)).setOnClickListener(new FunctionClickListener(
                new PushForgotPasswordFunction(this)
        ));
        ((MaterialButton) findView(R.id.btn_go_register)).setOnClickListener(new FunctionClickListener(
                new PushRegisterFunction(this)
        ));
        LoginFormConfigurer loginFormConfigurer = new LoginFormConfigurer(this);
        // Hands this activity and LoginFormConfigurer to the vvalidator form builder, which sets
        // up the form's validation.
        VvalidatorKt.form(this, loginFormConfigurer);
        ((LoginViewModel) this.viewModelLazy.getValue()).state.observe(this, this.loginStateObserver);
    }
}
