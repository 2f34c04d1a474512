package app.home;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import app.auth.AuthResult;
import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repository and the AuthResult stream that the home screen observes.
 */
public final class LoanViewModel extends BaseViewModel {

	public LoanViewModel(@NotNull AuthRepository repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
		// The LiveData starts with no value, so observers get nothing until the first setValue.
		this.state = new MutableLiveData<>();
	}

	@NotNull
	public final AuthRepository repository;
	@NotNull
	public final MutableLiveData<AuthResult> state;
}
