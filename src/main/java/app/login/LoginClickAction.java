/*
 * Runs when the login form is submitted. It reads the phone number and password from
 * LoginActivity's fields and calls the login service. The response goes through AuthRemoteMapper
 * and then AuthSaveMapper, in that order, so LoginSuccessConsumer receives an Authentication. The
 * loading, success and error consumers drive LoginViewModel's state.
 */
package app.login;

import com.afollestad.vvalidator.form.FormResult;
import com.google.android.material.textfield.TextInputEditText;

import app.repository.AuthRemoteMapper;
import app.repository.AuthRepository;
import app.repository.AuthSaveMapper;
import app.repository.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginClickAction extends Lambda implements Function1 {
	public LoginClickAction(LoginFormConfigurer loginFormConfigurer) {
		super(1);
		this.owner = loginFormConfigurer;
	}

	@Override
	public Object invoke(Object result) {
		FormResult it = (FormResult) result;
		Intrinsics.checkNotNullParameter(it, "it");
		// The view model comes from the activity's lazy holder, so this access returns the same
		// instance the activity uses.
		LoginViewModel viewModel = (LoginViewModel) owner.activity.viewModelLazy.getValue();
		TextInputEditText phoneNumberInput = (TextInputEditText)owner.activity.findView(com.welderen.utangan.R.id.edt_phone_number);
		Intrinsics.checkNotNullExpressionValue(phoneNumberInput, "edt_phone_number");
		String phoneNumber = String.valueOf(phoneNumberInput.getText());

		TextInputEditText passwordInput = (TextInputEditText)owner.activity.findView(com.welderen.utangan.R.id.edt_password);
		Intrinsics.checkNotNullExpressionValue(passwordInput, "edt_password");
		String password = String.valueOf(passwordInput.getText());

		AuthRepository repository = viewModel.repository;
		RemoteRepository remoteRepository = repository.remoteRepository;
		// subscribeOn moves the login call off the main thread, and observeOn returns success and
		// error to it, as the consumers' LiveData.setValue needs.
		Disposable disposable = remoteRepository.authService.login(phoneNumber, password)
				.map(new AuthRemoteMapper<>(remoteRepository))
				.map(new AuthSaveMapper<>(repository))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new LoginLoadingConsumer<>(viewModel))
				.subscribe(new LoginSuccessConsumer<>(viewModel), new LoginErrorConsumer<>(viewModel));
		// The subscription is registered with the view model's disposables, so its lifetime is
		// tied to the view model rather than to this lambda.
		viewModel.disposables.add(disposable);
		// Unit satisfies Function1; the login outcome arrives later through the state LiveData.
		return Unit.INSTANCE;
	}

	public final LoginFormConfigurer owner;
}
