package app.payment.state;

import java.util.List;

import app.api.response.PayVa;

import w.t.b.j;

public final class GenerateConsumer<T> 
        implements v.a.r.b {

    public final PayViewModel viewModel;

    @Override
    public final void a(Object o) {
        Iterable<PayVa> iterable = (List)o;
        b0.a.a.a("Generate: "+ o);
        j.d(iterable, "it");
        // One PaySuccess is posted per element, in list order. An empty list posts nothing at all.
        for (PayVa pay : iterable) {
            viewModel.payState.h(new PayState.PaySuccess(pay));
        }
    }

    /**
     * Constructor
     */
    public GenerateConsumer(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
