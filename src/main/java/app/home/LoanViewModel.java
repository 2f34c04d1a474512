/*
 * Holds the home screen's account state. getAccount fetches the account through the
 * AuthRepository, maps it with ItemsMapper, and hands it to LoadingConsumer, ResultConsumer and
 * ErrorConsumer, which each write into the state LiveData.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import app.auth.AuthResult;
import app.repository.AuthRepository;
import app.repository.ItemsMapper;
import app.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class LoanViewModel extends BaseViewModel {

	public LoanViewModel(@NotNull AuthRepository repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
		this.state = new MutableLiveData<>();
	}

	/**
	 * Loads the signed-in account (GET /api/v1/account) into state: Loading when the request
	 * starts, then Success with the profile and account, or Error.
	 */
	public final void getAccount() {
		// The call runs on the io scheduler and delivers results on the main thread, which
		// LiveData.setValue in the consumers requires; the Loading callback runs on the
		// subscribing thread, so call this from the main thread.
		Disposable disposable = repository.remoteRepository.accountService.getAccount(repository.getAuthorization())
				.map(ItemsMapper.instance)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new LoadingConsumer<>(this))
				.subscribe(new ResultConsumer<>(this), new ErrorConsumer<>(this));
		// Keeping the subscription in the inherited disposables gives the base class a handle to
		// cancel the request.
		disposables.add(disposable);
	}

	@NotNull
	public final AuthRepository repository;
	@NotNull
	public final MutableLiveData<AuthResult> state;
}
