package app.register.ui;

import android.widget.CompoundButton;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.register.RegisterActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the register form: validators for the phone number, password and confirmation, the terms
 * checkbox, and the submit action on btn_register.
 */
public final class RegisterFormConfigurer extends Lambda implements Function1 {
    public final RegisterActivity activity;

    public RegisterFormConfigurer(RegisterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object form) {
        t.a.a.e.c formConfig = (t.a.a.e.c) form;
        Intrinsics.checkNotNullParameter(formConfig, "$receiver");
        t.a.a.e.c.c(formConfig, 0, true, 1);
        t.a.a.e.c.a(formConfig, R.id.til_phone_number, null, false, PhoneNumberValidator.INSTANCE, 6);
        // the index selects the password or the confirmation rules
        t.a.a.e.c.a(formConfig, R.id.til_password, null, false, new MinEightCharRule(0, this), 6);
        t.a.a.e.c.a(formConfig, R.id.til_password_confirmation, null, false, new MinEightCharRule(1, this), 6);
        // The terms checkbox joins the same field list as the text inputs, after being linked back
        // to this form.
        CompoundButton button = (CompoundButton) s.v.g.n(formConfig.a_4, R.id.checkbox_term_condition);
        Intrinsics.checkParameterIsNotNull(button, "view");
        t.a.a.a container = formConfig.a_4;
        s.v.g.e(container);
        t.a.a.d.e checkable = new t.a.a.d.g.a(container, button, null);
        Intrinsics.checkNotNullParameter(checkable, "$receiver");
        checkable.a(new t.a.a.c.b.a(true));
        Intrinsics.checkParameterIsNotNull(checkable, "field");
        List fields = formConfig.g_3;
        Intrinsics.checkParameterIsNotNull(formConfig, "<set-?>");
        checkable.b = formConfig;
        fields.add(checkable);
        formConfig.b(R.id.btn_register, new RegisterSubmitAction(this));
        return Unit.INSTANCE;
    }
}
