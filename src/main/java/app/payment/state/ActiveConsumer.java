package app.payment.state;

import java.util.List;

import s.n.q_2;

import app.api.response.PayVa;

import w.t.b.j;

public final class ActiveConsumer<T> 
    implements v.a.r.b {

    public final PayViewModel viewModel;

    @Override
    public final void a(Object o) {
        List<PayVa> list = (List) o;
        b0.a.a.a("Active: ".concat(String.valueOf(o)));
        q_2<ListState> listState = viewModel.listState;
        j.d(list, "it");
        // The list is wrapped as received, so an empty list still yields ListActive, never
        // ListEmpty.
        listState.h(new ListState.ListActive(list));
    }

    /**
     * Constructor
     */
    public ActiveConsumer(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
