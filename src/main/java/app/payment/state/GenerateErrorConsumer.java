package app.payment.state;

public final class GenerateErrorConsumer<T>
        implements v.a.r.b {

    public final PayViewModel viewModel;

    @Override
    public final void a(Object o) {
        Throwable e = (Throwable) o;
        // The state gets the fixed text "Error". The exception message goes only to the log.
        viewModel.payState.h(new PayState.PayError("Error"));
        b0.a.a.b("Error: " + e.getMessage());
    }

    /**
     * Constructor
     */
    public GenerateErrorConsumer(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
