/*
 * Configures the login form as a receiver lambda for LoginActivity. It turns on real-time
 * validation, attaches a rule to the phone and password input layouts, and makes the login button
 * submit through LoginClickAction.
 */
package app.login;

import com.afollestad.vvalidator.form.Form;
import com.welderen.utangan.ui.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginFormConfigurer extends Lambda implements Function1 {
	public LoginFormConfigurer(LoginActivity loginActivity) {
		super(1);
		this.activity = loginActivity;
	}

	@Override
	public Object invoke(Object form) {
		Form receiver = (Form) form;
		Intrinsics.checkNotNullParameter(receiver, "$receiver");

		// default-argument calls: the last argument marks the parameters left at their defaults
		Form.useRealTimeValidation(receiver, 0, false, 3);

		Form.inputLayout(receiver, com.welderen.utangan.R.id.til_phone_number, null, false, PhonePatternRule.phonePatternRule, 6);

		Form.inputLayout(receiver, com.welderen.utangan.R.id.til_password, null, false, PhonePatternRule.requiredRule, 6);

		// LoginClickAction keeps this configurer so it can later reach the activity's views and
		// view model.
		receiver.submitWith(com.welderen.utangan.R.id.btn_login, new LoginClickAction(this));

		return Unit.INSTANCE;
	}

	public final LoginActivity activity;
}
