package app.bank.submit;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Reports a failed submit as an error state carrying the exception message.
 */
public final class SubmitErrorObserver<T> implements Consumer {
    public final BankFormViewModel viewModel;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        Timber.e("SubmitFormState.Error(" + error.getMessage() + ')');
        // String.valueOf keeps the message non-null: a throwable without a message gives the text
        // "null".
        viewModel.formState.setValue(new SubmitFormState.Error(String.valueOf(error.getMessage())));
    }

    public SubmitErrorObserver(BankFormViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
