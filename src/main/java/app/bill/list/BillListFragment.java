/*
 * Shows the user's loans as a swipe-to-refresh list and opens the payment screen for a tapped
 * bill. loadLoans gets the list through the repository that the viewModel lazy resolves on first
 * use. It runs the request off the main thread, turns the refresh spinner on and off around it,
 * and hands the results to the shared adapter. Every subscription goes into disposables, which
 * onDestroyView clears and onDestroy disposes for good.
 */
package app.bill.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.DataLoan;
import app.repository.AuthRepository;
import app.repository.ContentMapper;
import app.repository.RemoteRepository;
import app.ui.adapter.BillAdapter;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.pay.PayActivity;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

public final class BillListFragment extends Fragment implements BillAdapter.OnBillClickListener {
    /**
     * Maps boxed view ids to found views. findCachedView creates it on first use, and
     * onDestroyView empties it so a recreated layout never gets views from the old one.
     */
    public HashMap viewCache;
    /**
     * Resolved only when loadLoans first calls getValue. The NONE mode skips locking, so the first
     * access is meant to come from one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoanViewModelProvider(this, null, null));
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final BillAdapter adapter = new BillAdapter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public void onDestroy() {
        // clear disposes any pending load, and dispose then makes any later add dispose its item
        // at once.
        disposables.clear();
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A load still running would answer into the destroyed views; onViewCreated loads again.
        disposables.clear();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment comes back to the foreground. On first display this runs
        // right after the load started in onViewCreated, so two requests go out.
        loadLoans();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView billList = (RecyclerView) findCachedView(R.id.rv_bill);
        // No layout manager is set here, so the list lays out nothing until the first successful
        // load sets one.
        billList.setAdapter(adapter);
        ((SwipeRefreshLayout) findCachedView(R.id.swipe_bill)).setOnRefreshListener(new BillRefreshListener(this));
        loadLoans();
    }

    // Looks up a view of this fragment by id and keeps it for later lookups.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // No view hierarchy exists yet or any more, so null is returned and nothing is
                // cached.
                return null;
            }
            view = root.findViewById(id);
            // A missing id stores null, which the get above treats as absent, so that id is looked
            // up again next time.
            viewCache.put(id, view);
        }
        return view;
    }

    public final void loadLoans() {
        AuthRepository repository = (AuthRepository) viewModel.getValue();
        RemoteRepository remoteRepository = repository.remoteRepository;
        String authorization = repository.getAuthorization();
        Single loans = remoteRepository.loanService.getLoan(authorization).map(ContentMapper.instance);
        // doOnSubscribe runs on the thread that calls subscribe, so the spinner turns on before
        // the request starts on io. The results come back on the main thread.
        Disposable disposable = loans.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) BillListFragment.this.findCachedView(R.id.swipe_bill);
                layout.setRefreshing(true);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                List list = (List) o;
                SwipeRefreshLayout layout = (SwipeRefreshLayout) BillListFragment.this.findCachedView(R.id.swipe_bill);
                layout.setRefreshing(false);
                Timber.d("Loans: " + list);
                BillAdapter billAdapter = BillListFragment.this.adapter;
                billAdapter.bills = list;
                billAdapter.notifyDataSetChanged();
                RecyclerView billList = (RecyclerView) BillListFragment.this.findCachedView(R.id.rv_bill);
                // Detaching the adapter and layout manager, then attaching a new vertical
                // LinearLayoutManager, forces a full rebind. This is also where the list first
                // gets a layout manager.
                billList.setAdapter(null);
                billList.setLayoutManager(null);
                billList.setAdapter(BillListFragment.this.adapter);
                billList.setLayoutManager(new LinearLayoutManager(BillListFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                BillListFragment.this.adapter.notifyDataSetChanged();
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) BillListFragment.this.findCachedView(R.id.swipe_bill);
                // On failure only the spinner stops, and the bills already shown stay as they
                // were.
                layout.setRefreshing(false);
            }
        });
        disposables.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bill, container, false);
    }

    @Override
    public void onBillClick(DataLoan bill) {
        Intent intent = new Intent(getActivity(), PayActivity.class);
        // The whole DataLoan goes in the "data_loan" extra, so it must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("data_loan", bill);
        startActivity(intent);
    }
}
