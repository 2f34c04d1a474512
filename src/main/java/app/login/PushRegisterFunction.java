/*
 * Function reference bound to a LoginActivity under the name pushForgotRegister. Invoking it
 * ignores its View argument and opens RegisterActivity from that activity through
 * LoanApi2.UiUtils.pushActivity.
 */
package app.login;

import com.welderen.utangan.ui.login.LoginActivity;
import com.welderen.utangan.ui.register.RegisterActivity;

import app.api.LoanApi2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class PushRegisterFunction extends FunctionReference implements Function1 {

	public PushRegisterFunction(LoginActivity loginActivity) {
		super(1, loginActivity, LoginActivity.class, "pushForgotRegister", "pushForgotRegister(Landroid/view/View;)V", 0);
	}

	@Override
	public Object invoke(Object p1) {
		// The receiver is the activity passed to the constructor, so this cast holds.
		LoginActivity activity = (LoginActivity) this.receiver;
		LoanApi2.UiUtils.pushActivity(activity, RegisterActivity.class);
		return Unit.INSTANCE;
	}
}
