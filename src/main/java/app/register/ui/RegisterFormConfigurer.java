/*
 * Configures the registration form for vvalidator: real-time validation, rules for the phone,
 * password and confirmation layouts, a required terms checkbox, and the register button's submit
 * action. It runs with the Form as its receiver. It keeps the activity so that the password rules
 * and RegisterSubmitAction can reach its views and view model through this object.
 */
package app.register.ui;

import android.widget.CompoundButton;

import com.afollestad.vvalidator.ValidationContainer;
import com.afollestad.vvalidator.ValidationContainerKt;
import com.afollestad.vvalidator.assertion.checkable.CompoundButtonAssertions.CheckedStateAssertion;
import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.field.checkable.CheckableField;
import com.afollestad.vvalidator.form.Form;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.register.RegisterActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterFormConfigurer extends Lambda implements Function1 {
    public final RegisterActivity activity;

    public RegisterFormConfigurer(RegisterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object form) {
        Form formConfig = (Form) form;
        Intrinsics.checkNotNullParameter(formConfig, "$receiver");
        Form.useRealTimeValidation(formConfig, 0, true, 1);
        Form.inputLayout(formConfig, R.id.til_phone_number, null, false, PhoneNumberValidator.INSTANCE, 6);
        // the index selects the password or the confirmation rules
        Form.inputLayout(formConfig, R.id.til_password, null, false, new MinEightCharRule(0, this), 6);
        Form.inputLayout(formConfig, R.id.til_password_confirmation, null, false, new MinEightCharRule(1, this), 6);
        // The terms checkbox is added by hand. It is looked up in the form's container, which must
        // be attached, then wrapped in a CheckableField that passes only when checked. The field
        // is tied to this form and appended to its fields so it takes part in validation.
        CompoundButton button = (CompoundButton) ValidationContainerKt.getViewOrThrow(formConfig.container, R.id.checkbox_term_condition);
        Intrinsics.checkParameterIsNotNull(button, "view");
        ValidationContainer container = formConfig.container;
        ValidationContainerKt.checkAttached(container);
        FormField checkable = new CheckableField(container, button, null);
        Intrinsics.checkNotNullParameter(checkable, "$receiver");
        checkable.addAssertion(new CheckedStateAssertion(true));
        Intrinsics.checkParameterIsNotNull(checkable, "field");
        List fields = formConfig.fields;
        Intrinsics.checkParameterIsNotNull(formConfig, "<set-?>");
        checkable.form = formConfig;
        fields.add(checkable);
        // RegisterSubmitAction receives a FormResult when the register button submits the form.
        formConfig.submitWith(R.id.btn_register, new RegisterSubmitAction(this));
        return Unit.INSTANCE;
    }
}
