package app.bank.submit;

import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import s.n.q_2;

/**
 * Holds the repository and the submit state that this package's observers update.
 */
public final class BankFormViewModel extends BaseViewModel {
    public final AuthRepository repository;
    public final q_2<SubmitFormState> formState;

    public BankFormViewModel(AuthRepository repository) {
        super();
        this.repository = repository;
        formState = new q_2<>();
    }
}
