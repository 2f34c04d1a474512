/*
 * Connects the swipe gesture of the bill list to BillListFragment.loadLoans, so each pull starts a
 * new request.
 */
package app.bill.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BillRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BillListFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.loadLoans();
    }

    public BillRefreshListener(BillListFragment fragment) {
        this.fragment = fragment;
    }
}
