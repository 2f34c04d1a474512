package app.payment.state;

public final class ActiveErrorConsumer<T> 
        implements v.a.r.b {

    public final PayViewModel viewModel;

    @Override
    public final void a(Object o) {
        Throwable t = (Throwable) o;
        // Only the fixed "Error" reaches the state. The exception's own message is logged after
        // it.
        viewModel.listState.h(new ListState.ListError("Error"));
        b0.a.a.b("Error: " + t.getMessage());
    }

    /**
     * Constructor
     */
    public ActiveErrorConsumer(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
