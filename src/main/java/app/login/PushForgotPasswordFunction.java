/*
 * Kotlin function reference to LoginActivity.pushForgotPassword taking a View. Invoking it ignores
 * the argument and opens ForgotPasswordActivity from the bound activity through
 * LoanApi2.UiUtils.pushActivity.
 */
package app.login;

import com.welderen.utangan.ui.forgot.ForgotPasswordActivity;
import com.welderen.utangan.ui.login.LoginActivity;

import app.api.LoanApi2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class PushForgotPasswordFunction extends FunctionReference implements Function1 {

	public PushForgotPasswordFunction(LoginActivity loginActivity) {
		// The arity, bound receiver, owner class, name and JVM signature describe the reference;
		// invoke uses only the receiver.
		super(1, loginActivity, LoginActivity.class, "pushForgotPassword", "pushForgotPassword(Landroid/view/View;)V", 0);
	}

	@Override
	public Object invoke(Object p1) {
		LoginActivity activity = (LoginActivity) this.receiver;
		LoanApi2.UiUtils.pushActivity(activity, ForgotPasswordActivity.class);
		return Unit.INSTANCE;
	}
}
