/*
 * The home tab fragment. Each time its view is created, it observes LoanViewModel's state with the
 * view's lifecycle and then asks for the account. StateObserver turns each state into the loading
 * dialog, an error message or the apply-loan button's listener. Its Host side gives
 * LoanButtonListener the fragment to start the next screen from.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welderen.utangan.R;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;

import app.auth.AuthResult;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import kotlin.Lazy;

/**
 * Home tab. Loads the account through LoanViewModel; once it is there, the apply-loan button opens
 * loan creation for a verified account and the ID step for any other.
 */
public final class HomeFragment extends BaseFragment {
    /**
     * Resolved on the first getValue and owned by this fragment's ViewModelStore, so it outlives
     * view recreation.
     */
    public final Lazy<LoanViewModel> viewModelLazy = ViewModelCompat.viewModel(this, LoanViewModel.class);

    /**
     * One stateless observer serves every view this fragment creates.
     */
    public final StateObserver stateObserver = new StateObserver();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view's lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not add a second registration.
        getViewModel().state.observe(getViewLifecycleOwner(), stateObserver);
        // Runs on every onViewCreated, so each new view triggers a fresh account load.
        getViewModel().getAccount();
    }

    /**
     * CreateLoanActivity answers request 11 with result 11 and "bill" = true once a loan is made:
     * the bill tab then shows the new loan.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or a missing extra counts as false, and the selected tab stays as it is.
        if (requestCode == 11 && resultCode == 11 && data != null && data.getBooleanExtra("bill", false)) {
            ((BottomNavigationView) requireActivity().findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.action_bill);
        }
    }

    @Override
    public void onStarted() {
    }

    public final LoanViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /** What LoanButtonListener starts the next screen from. */
    public interface Host {
        HomeFragment getHomeFragment();
    }

    /**
     * Loading shows the loading dialog; Success wires the apply-loan button to the loaded account;
     * Error shows something_error.
     */
    public final class StateObserver implements Observer<AuthResult>, Host {
        @Override
        public void onChanged(AuthResult result) {
            if (result instanceof AuthResult.Loading) {
                // Returning here keeps the dialog up until a state other than Loading arrives.
                showLoading();
                return;
            }
            // Every other state closes the dialog first, including one that is neither Success nor
            // Error.
            dismissLoading();
            // The Error branch needs the host activity to be a BaseActivity, or its cast throws.
            if (result instanceof AuthResult.Success) {
                View button = getView().findViewById(R.id.btn_apply_loan);
                // Each Success replaces the listener, so the button acts on the latest account.
                button.setOnClickListener(new LoanButtonListener(this, ((AuthResult.Success) result).account));
            } else if (result instanceof AuthResult.Error) {
                ((BaseActivity) requireActivity()).showError(getString(R.string.something_error));
            }
        }

        @Override
        public HomeFragment getHomeFragment() {
            // Gives LoanButtonListener the outer fragment, not this observer.
            return HomeFragment.this;
        }
    }
}
