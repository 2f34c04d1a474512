package app.bank.submit;

/**
 * Reports a failed submit as an error state carrying the exception message.
 */
public final class SubmitErrorObserver<T> implements v.a.r.b {
    public final BankFormViewModel viewModel;

    @Override
    public void a(Object o) {
        Throwable error = (Throwable) o;
        b0.a.a.b("SubmitFormState.Error(" + error.getMessage() + ')');
        // String.valueOf keeps the message non-null: a throwable without a message gives the text
        // "null".
        viewModel.formState.h(new SubmitFormState.Error(String.valueOf(error.getMessage())));
    }

    public SubmitErrorObserver(BankFormViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
