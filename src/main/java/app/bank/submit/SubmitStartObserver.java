package app.bank.submit;

/**
 * Switches the form state to loading when the submit request is subscribed.
 */
public final class SubmitStartObserver<T> implements v.a.r.b {
    public final BankFormViewModel viewModel;

    @Override
    public void a(Object o) {
        // Loading is set on subscribe, before any result or error state arrives.
        viewModel.formState.h(SubmitFormState.Loading.INSTANCE);
    }

    public SubmitStartObserver(BankFormViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
