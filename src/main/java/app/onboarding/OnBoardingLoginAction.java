/*
 * Lets a click open the login screen: the one-argument function keeps the onboarding activity as
 * its receiver, starts the login activity from it and returns Unit.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;

import com.welderen.utangan.ui.login.LoginActivity;
import com.welderen.utangan.ui.onboarding.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

// Function reference to OnBoardingActivity.goToLogin(View).
public final class OnBoardingLoginAction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        // The view argument is ignored; the receiver is the activity given to the constructor.
        Activity activity = (OnBoardingActivity) this.receiver;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return Unit.INSTANCE;
    }

    public OnBoardingLoginAction(OnBoardingActivity activity) {
        // Arity 1, the owner class, the method name and its JVM signature describe the referenced
        // method to the Kotlin function-reference base class.
        super(1, activity, OnBoardingActivity.class, "goToLogin", "goToLogin(Landroid/view/View;)V", 0);
    }
}
