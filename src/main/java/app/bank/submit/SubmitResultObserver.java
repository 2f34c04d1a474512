package app.bank.submit;

/**
 * Maps the submit result to a success or error state.
 */
public final class SubmitResultObserver<T> implements v.a.r.b {
    public final BankFormViewModel viewModel;

    @Override
    public void a(Object o) {
        // A null Boolean here throws NullPointerException when unboxed in the if.
        Boolean result = (Boolean) o;
        b0.a.a.a("Submit: " + result);
        if (result) {
            viewModel.formState.h(SubmitFormState.Success.INSTANCE);
        } else {
            // A false result gives a fixed Error text, not a message from the request.
            viewModel.formState.h(new SubmitFormState.Error("Error"));
        }
    }

    public SubmitResultObserver(BankFormViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
