/*
 * Turns the submit call's Boolean result into a form state: true sets Success.INSTANCE, and false
 * sets an Error with the fixed message "Error".
 */
package app.bank.submit;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Maps the submit result to a success or error state.
 */
public final class SubmitResultObserver<T> implements Consumer {
    public final BankFormViewModel viewModel;

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        Timber.d("Submit: " + result);
        // Unboxing means a null result throws NullPointerException here instead of choosing a
        // branch.
        if (result) {
            viewModel.formState.setValue(SubmitFormState.Success.INSTANCE);
        } else {
            viewModel.formState.setValue(new SubmitFormState.Error("Error"));
        }
    }

    public SubmitResultObserver(BankFormViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
