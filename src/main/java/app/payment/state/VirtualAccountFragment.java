/*
 * Shows the loan's virtual-account rows and drives them from two LiveData streams on a shared
 * PayViewModel. onViewCreated attaches both observers and starts the bank-list load. When the bank
 * list arrives, the observer puts it in the adapter and only then asks for the loan's issued
 * accounts. Those accounts, and any account issued from a row's button, are merged into the
 * existing rows through adapter.updateItem. Request failures on either stream end in the same
 * generic error shown by the host activity.
 */
package app.payment.state;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welderen.utangan.R;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;

import app.api.response.PayVa;
import app.ui.adapter.VirtualAccountAdapter;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import kotlin.Lazy;

/**
 * Virtual-account page of a loan in progress: one row per bank that offers virtual accounts, with
 * the accounts already issued for the loan filled in. A row's button asks for an account at that
 * bank; an issued number can be copied.
 */
public final class VirtualAccountFragment extends BaseFragment implements VirtualAccountAdapter.VirtualAccountClickListener {
    /**
     * Resolved on the first getViewModel call, so every use goes through that getter.
     */
    public final Lazy<PayViewModel> viewModelLazy = ViewModelCompat.viewModel(this, PayViewModel.class);
    /**
     * The adapter reports row taps back to this fragment through onGetVirtualAccount and
     * onCopyAccount.
     */
    public final VirtualAccountAdapter adapter = new VirtualAccountAdapter(this);
    /**
     * Stays null when the fragment has no arguments or no "id" entry, and is then passed to the
     * view model as null.
     */
    public String loanId;

    /**
     * ListEmpty: the bank list is loading. ListSuccess: one row per bank, then the loan's issued
     * accounts are read. ListActive: those accounts fill their bank's row. ListError: error dialog.
     */
    public final Observer<ListState> listObserver = new Observer<ListState>() {
        @Override
        public void onChanged(ListState state) {
            // Only the empty state shows the spinner; every other state dismisses it first, so an
            // error or a result never leaves it showing.
            if (state instanceof ListState.ListEmpty) {
                showLoading();
                return;
            }
            dismissLoading();
            if (state instanceof ListState.ListSuccess) {
                // The rows are replaced before the issued accounts are requested, because
                // updateItem can only fill rows that already exist.
                adapter.items = ((ListState.ListSuccess) state).pays;
                adapter.notifyDataSetChanged();
                getViewModel().getVirtualAccount(loanId);
            } else if (state instanceof ListState.ListActive) {
                // One row is updated per issued account; an empty list leaves the rows as they
                // were.
                for (PayVa pay : ((ListState.ListActive) state).pays) {
                    adapter.updateItem(pay);
                }
            } else if (state instanceof ListState.ListError) {
                showErrorMessage();
            }
        }
    };

    /** PaySuccess: the new account fills its bank's row. PayError: the rows are redrawn (the row's spinner goes) and the error shows. */
    public final Observer<PayState> payObserver = new Observer<PayState>() {
        @Override
        public void onChanged(PayState state) {
            if (state instanceof PayState.PaySuccess) {
                // A request that succeeds updates only its bank's row, with no full redraw.
                adapter.updateItem(((PayState.PaySuccess) state).pay);
            } else if (state instanceof PayState.PayError) {
                adapter.notifyDataSetChanged();
                showErrorMessage();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read in onCreate, before onViewCreated, so loanId is set before the first request
            // uses it.
            loanId = arguments.getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_virtual_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) view.findViewById(R.id.rv_virtual_account)).setAdapter(adapter);
        // Bound to the view lifecycle, so the observers detach when the view is destroyed and are
        // added again when it is recreated.
        getViewModel().listState.observe(getViewLifecycleOwner(), listObserver);
        getViewModel().payState.observe(getViewLifecycleOwner(), payObserver);
        // Called after both observers are attached, so the loading state and the result reach
        // listObserver.
        getViewModel().loadVirtualAccounts();
    }

    @Override
    public void onGetVirtualAccount(@NonNull PayVa payVa) {
        // Only the bank code is taken from the row; the loan comes from this fragment.
        getViewModel().requestVirtualAccount(loanId, payVa.getBankCode());
    }

    @Override
    public void onCopyAccount(String accountNumber) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the localized "virtual account number" string, and the clip text is
        // the number as given.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.virtual_account_number), accountNumber));
        Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStarted() {
    }

    public final PayViewModel getViewModel() {
        // Lazy.getValue creates the view model once and returns the same instance afterwards.
        return viewModelLazy.getValue();
    }

    private void showErrorMessage() {
        ((BaseActivity) requireActivity()).showError(getString(R.string.something_error));
    }
}
