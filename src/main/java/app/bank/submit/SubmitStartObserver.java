package app.bank.submit;

import io.reactivex.functions.Consumer;

/**
 * Switches the form state to loading when the submit request is subscribed.
 */
public final class SubmitStartObserver<T> implements Consumer {
    public final BankFormViewModel viewModel;

    @Override
    public void accept(Object o) {
        // Loading is set on subscribe, before any result or error state arrives.
        viewModel.formState.setValue(SubmitFormState.Loading.INSTANCE);
    }

    public SubmitStartObserver(BankFormViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
