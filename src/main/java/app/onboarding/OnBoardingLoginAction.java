package app.onboarding;

import android.app.Activity;
import android.content.Intent;

import com.welderen.utangan.ui.login.LoginActivity;
import com.welderen.utangan.ui.onboarding.OnBoardingActivity;

import w.m;
import w.t.a.l;
import w.t.b.i;

// Function reference to OnBoardingActivity.goToLogin(View).
public final class OnBoardingLoginAction extends i implements l {
    /**
     * The argument is ignored; the login screen is always started with the onboarding activity as
     * the context.
     */
    @Override
    public Object m(Object o) {
        Activity activity = (OnBoardingActivity) this.f;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return m.a;
    }

    public OnBoardingLoginAction(OnBoardingActivity activity) {
        super(1, activity, OnBoardingActivity.class, "goToLogin", "goToLogin(Landroid/view/View;)V", 0);
    }
}
