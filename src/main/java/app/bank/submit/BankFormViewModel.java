/*
 * Holds the auth repository and the formState LiveData, which starts empty and receives Loading,
 * Success or Error states from the submit observers.
 */
package app.bank.submit;

import androidx.lifecycle.MutableLiveData;

import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

public final class BankFormViewModel extends BaseViewModel {
    public final AuthRepository repository;
    public final MutableLiveData<SubmitFormState> formState;

    public BankFormViewModel(AuthRepository repository) {
        super();
        this.repository = repository;
        formState = new MutableLiveData<>();
    }
}
