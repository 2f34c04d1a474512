/*
 * Fragment screen that shows the stored phone number and wires three clickable items to
 * AgreementClickListener with indices 0, 1 and 2. It also reacts to logout state from
 * LogoutViewModel. Loading shows a dialog through showLoading. Success and Error both dismiss that
 * dialog if present, finish every activity in the task with finishAffinity, then push
 * LoginActivity. Views are found through a lazily built id-to-view cache, which is cleared in
 * onStarted and after the view is destroyed.
 */
package app.logout;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.login.LoginActivity;

import java.util.HashMap;

import app.model.Authentication;
import app.api.LoanApi2;
import app.ui.base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutFragment extends BaseFragment {
    /**
     * Error is handled the same way as Success, so an error also leaves this screen and opens
     * login. A state of any other type returns before reaching pushActivity.
     */
    public final Observer<LogoutState> logoutObserver = new Observer() {
        @Override
        public void onChanged(Object o) {
            LogoutState state = (LogoutState) o;
            if (state instanceof LogoutState.Loading) {
                LogoutFragment.this.showLoading();
            } else {
                Activity activity;
                if (state instanceof LogoutState.Success) {
                    DialogFragment dialog = LogoutFragment.this.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    activity = LogoutFragment.this.getActivity();
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                } else {
                    if (!(state instanceof LogoutState.Error)) {
                        return;
                    }
                    DialogFragment dialog = LogoutFragment.this.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    activity = LogoutFragment.this.getActivity();
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                }
                // Reached only for Success and Error, after the dialog is dismissed and
                // finishAffinity has been requested.
                LoanApi2.UiUtils.pushActivity(LogoutFragment.this, LoginActivity.class);
            }
        }
    };
    /**
     * Maps a view id to its View. It stays null until the first lookup. A miss is stored as null,
     * and the next lookup for that id searches again.
     */
    public HashMap viewCache;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getViewModel() call must not race
     * with another thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LogoutViewModelProvider(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container. The parent is used only for layout
        // parameters, and the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ((RelativeLayout) findCachedViewById(R.id.term_condition)).setOnClickListener(new AgreementClickListener(0, this));
        ((RelativeLayout) findCachedViewById(R.id.privacy_policy)).setOnClickListener(new AgreementClickListener(1, this));
        ((MaterialButton) findCachedViewById(R.id.btn_logout)).setOnClickListener(new AgreementClickListener(2, this));
        // Both observers live as long as this view, and are registered only while an activity is
        // attached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Updates the phone text each time profile changes. A null Authentication fails the
            // check before the view is touched. Because the observer is tied to the view
            // lifecycle, it stops when the view is destroyed.
            getViewModel().profile.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    Authentication auth = (Authentication) o;
                    LogoutFragment fragment = LogoutFragment.this;
                    Intrinsics.checkNotNullExpressionValue(auth, "auth");
                    // findCachedViewById returns null when there is no view or no such id. The
                    // check that follows then throws instead of calling setText on null.
                    TextView phoneView = (TextView) fragment.findCachedViewById(R.id.tv_profile_phone);
                    Intrinsics.checkNotNullExpressionValue(phoneView, "tv_profile_phone");
                    phoneView.setText(auth.getPhoneNumber());
                }
            });
            // Bound to the view lifecycle, so state changes after onDestroyView do not reach a
            // dismissed layout.
            getViewModel().logoutState.observe(getViewLifecycleOwner(), this.logoutObserver);
        }
    }

    /**
     * Example: the first call for an id searches under getView() and stores the result, and later
     * calls return the stored view without searching. Before the view exists or after it is gone,
     * getView() is null, so the method returns null and stores nothing.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onStarted() {
        // Emptying the cache makes the next lookups search the current root again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Clearing after super.onDestroyView() means a recreated layout never gets views from the
     * previous root.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The first call runs LogoutViewModelProvider and later calls reuse its result. The cast
     * requires that the provider yields a LogoutViewModel.
     */
    public final LogoutViewModel getViewModel() {
        return (LogoutViewModel) this.viewModel.getValue();
    }
}
