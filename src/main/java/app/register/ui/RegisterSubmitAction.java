/*
 * Handles the register button's submit by comparing the password and confirmation fields. When
 * they match, it sends the phone number, password and confirmation to authService.register;
 * otherwise it shows an error under the confirmation layout. The request's progress flows back
 * through RegisterViewModel.registerState via the loading, success and error consumers, and its
 * Disposable joins the view model's disposables.
 */
package app.register.ui;

import com.afollestad.vvalidator.form.FormResult;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.register.RegisterActivity;

import app.repository.AuthRepository;
import app.repository.LoginRemoteMapper;
import app.repository.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterSubmitAction extends Lambda implements Function1 {
    public final RegisterFormConfigurer formConfigurer;

    public RegisterSubmitAction(RegisterFormConfigurer configurer) {
        super(1);
        this.formConfigurer = configurer;
    }

    @Override
    public Object invoke(final Object it) {
        Intrinsics.checkNotNullParameter((FormResult) it, "it");
        RegisterActivity activity = this.formConfigurer.activity;
        TextInputEditText editText = (TextInputEditText) activity.getViewById(R.id.edt_password);
        Intrinsics.checkNotNullExpressionValue(editText, "edt_password");
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String passwordText = String.valueOf(editText.getText());
        activity = this.formConfigurer.activity;
        editText = (TextInputEditText) activity.getViewById(R.id.edt_password_confirmation);
        Intrinsics.checkNotNullExpressionValue(editText, "edt_password_confirmation");
        String confirmationText = String.valueOf(editText.getText());
        String errorMessage;
        // Plain string equality, case sensitive: "Abc12345" and "abc12345" do not match and take
        // the else branch.
        if (Intrinsics.areEqual(passwordText, confirmationText)) {
            RegisterViewModel viewModel = (RegisterViewModel) this.formConfigurer.activity.registerViewModel.getValue();
            activity = this.formConfigurer.activity;
            editText = (TextInputEditText) activity.getViewById(R.id.edt_phone_number);
            Intrinsics.checkNotNullExpressionValue(editText, "edt_phone_number");
            String phoneNumber = String.valueOf(editText.getText());
            activity = this.formConfigurer.activity;
            editText = (TextInputEditText) activity.getViewById(R.id.edt_password);
            Intrinsics.checkNotNullExpressionValue(editText, "edt_password");
            String password = String.valueOf(editText.getText());
            activity = this.formConfigurer.activity;
            editText = (TextInputEditText) activity.getViewById(R.id.edt_password_confirmation);
            Intrinsics.checkNotNullExpressionValue(editText, "edt_password_confirmation");
            String passwordConfirmation = String.valueOf(editText.getText());
            // These checks throw NullPointerException on null, which the String.valueOf calls
            // above already rule out.
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(passwordConfirmation, "passwordConfirmation");
            AuthRepository repository = viewModel.repository;
            RemoteRepository remoteRepository = repository.remoteRepository;
            io.reactivex.Single single = remoteRepository.authService.register(phoneNumber, password, passwordConfirmation)
                    .map(new LoginRemoteMapper<>(remoteRepository));
            Intrinsics.checkNotNullExpressionValue(single, "authService.register(\n  \u2026Mapper.toEntity(it)\n    }");
            // The request runs on io and delivers on the main thread for setValue. doOnSubscribe
            // sets RegisterLoading as soon as subscribe is called, on this click's thread, before
            // any network result arrives.
            io.reactivex.disposables.Disposable disposable = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new RegisterLoadingConsumer<>(viewModel))
                    .subscribe(new RegisterSuccessConsumer<>(viewModel), new RegisterErrorConsumer<>(viewModel));
            Intrinsics.checkNotNullExpressionValue(disposable, "repository.register(regi…      }\n                )");
            // The subscription is held by the view model's disposables, not by the activity.
            viewModel.disposables.add(disposable);
        } else {
            activity = this.formConfigurer.activity;
            TextInputLayout layout = (TextInputLayout) activity.getViewById(R.id.til_password_confirmation);
            Intrinsics.checkNotNullExpressionValue(layout, "til_password_confirmation");
            // No request is sent in this branch, so registerState keeps its previous value.
            errorMessage = this.formConfigurer.activity.getString(R.string.passwords_are_not_same);
            layout.setError(errorMessage);
        }

        return Unit.INSTANCE;
    }
}
