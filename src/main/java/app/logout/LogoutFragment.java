package app.logout;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.login.LoginActivity;

import java.util.HashMap;

import app.model.Authentication;
import app.api.LoanApi2;
import app.ui.base.BaseFragment;

import s.n.r_2;

import unnamed.AgreementClickListener;

import w.t.b.j;

/**
 * Shows the stored phone number, wires the agreement and logout buttons, and reacts to logout
 * state changes.
 */
public final class LogoutFragment extends BaseFragment {
    /**
     * Loading shows the spinner. Success and Error both dismiss the dialog, finish the task's
     * activities and open LoginActivity.
     */
    public final r_2<LogoutState> logoutObserver = new r_2() {
        @Override
        public void a(Object o) {
            LogoutState state = (LogoutState) o;
            if (state instanceof LogoutState.Loading) {
                LogoutFragment.this.showLoading();
            } else {
                Activity activity;
                if (state instanceof LogoutState.Success) {
                    s.l.b.c dialog = LogoutFragment.this.loadingDialog;
                    if (dialog != null) {
                        dialog.k0(false, false);
                    }
                    activity = LogoutFragment.this.k();
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                } else {
                    // Any state other than the three known ones returns here and skips navigation.
                    if (!(state instanceof LogoutState.Error)) {
                        return;
                    }
                    s.l.b.c dialog = LogoutFragment.this.loadingDialog;
                    if (dialog != null) {
                        dialog.k0(false, false);
                    }
                    activity = LogoutFragment.this.k();
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                }
                // Reached after both Success and Error, so a failed logout still sends the user to
                // login.
                LoanApi2.UiUtils.pushActivity(LogoutFragment.this, LoginActivity.class);
            }
        }
    };
    public HashMap viewCache;
    public final w.c viewModel$delegate = t.l.a.a.R(w.d.NONE, new LogoutFragment$$special$$inlined$viewModel$1(this, null, null));

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
        Bundle arguments = this.j_2;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void T(View view, Bundle savedInstanceState) {
        j.e(view, "view");
        ((RelativeLayout) _$_findCachedViewById(R.id.term_condition)).setOnClickListener(new AgreementClickListener(0, this));
        ((RelativeLayout) _$_findCachedViewById(R.id.privacy_policy)).setOnClickListener(new AgreementClickListener(1, this));
        ((MaterialButton) _$_findCachedViewById(R.id.btn_logout)).setOnClickListener(new AgreementClickListener(2, this));
        // Both observers live as long as this view, and are registered only while an activity is
        // attached.
        androidx.fragment.app.FragmentActivity activity = k();
        if (activity != null) {
            getViewModel().profile.d(getViewLifecycleOwner(), new r_2() {
                @Override
                public void a(Object o) {
                    Authentication auth = (Authentication) o;
                    LogoutFragment fragment = LogoutFragment.this;
                    j.d(auth, "auth");
                    TextView phoneView = (TextView) fragment._$_findCachedViewById(R.id.tv_profile_phone);
                    j.d(phoneView, "tv_profile_phone");
                    phoneView.setText(auth.getPhoneNumber());
                }
            });
            getViewModel().logoutState.d(getViewLifecycleOwner(), this.logoutObserver);
        }
    }

    /**
     * Caches view lookups by id. Returns null while no root view exists, and that lookup is not
     * cached.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            // Without a root there is nothing to search, so the cache is left untouched.
            View root = this.I;
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            // A null result is stored too, but the next call sees null and searches again.
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Drops cached views so later lookups search the current root instead of returning views from
     * an earlier one.
     */
    @Override
    public void onStarted() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Clearing after super.L() means a recreated layout never gets views from the previous root.
     */
    @Override
    public void L() {
        super.L();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Each call reads the model through the delegate built above.
     */
    public final LogoutViewModel getViewModel() {
        return (LogoutViewModel) this.viewModel$delegate.getValue();
    }
}
