/*
 * Configures the personal form when given a vvalidator Form. Real-time validation is switched on,
 * then thirteen input layouts each get a rule, then the next button is bound to
 * PersonalFormSubmitAction. The e-mail rule is built here because it needs this configurator to
 * reach the activity's strings. The other twelve layouts use static rule objects from
 * PhoneFieldRules.
 */
package app.personal.form;

import com.afollestad.vvalidator.form.Form;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.personal.PersonalFormActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up validation of the personal form fields and the submit action.
 */
public final class PersonalFormConfigurator extends Lambda implements Function1 {
    public final PersonalFormActivity activity;

    @Override
    public Object invoke(Object o) {
        Form form = (Form) o;
        Form.useRealTimeValidation(form, 0, true, 1);
        // A new EmailValidationRule is created on each invoke, while the PhoneFieldRules rules are
        // shared objects, so the same instances serve every form configured this way.
        Form.inputLayout(form, R.id.til_email, null, false, new EmailValidationRule(this), 6);
        Form.inputLayout(form, R.id.til_education, null, false, PhoneFieldRules.requiredRule4, 6);
        Form.inputLayout(form, R.id.til_place_birth_ktp, null, false, PhoneFieldRules.requiredRule5, 6);
        Form.inputLayout(form, R.id.til_mother_name, null, false, PhoneFieldRules.requiredRule6, 6);
        Form.inputLayout(form, R.id.til_relation, null, false, PhoneFieldRules.requiredRule7, 6);
        Form.inputLayout(form, R.id.til_full_name, null, false, PhoneFieldRules.requiredRule8, 6);
        Form.inputLayout(form, R.id.til_phone_number, null, false, PhoneFieldRules.phonePatternRule9, 6);
        Form.inputLayout(form, R.id.til_relation_2, null, false, PhoneFieldRules.requiredRule10, 6);
        Form.inputLayout(form, R.id.til_full_name_rel_2, null, false, PhoneFieldRules.requiredRule11, 6);
        Form.inputLayout(form, R.id.til_phone_number_rel_2, null, false, PhoneFieldRules.phonePatternRule0, 6);
        Form.inputLayout(form, R.id.til_relation_3, null, false, PhoneFieldRules.requiredRule1, 6);
        Form.inputLayout(form, R.id.til_full_name_rel_3, null, false, PhoneFieldRules.requiredRule2, 6);
        Form.inputLayout(form, R.id.til_phone_number_rel_3, null, false, PhoneFieldRules.phonePatternRule3, 6);
        // The submit action gets this configurator and reaches the activity and its profile
        // through it. No layout is registered here for NPWP.
        form.submitWith(R.id.btn_next, new PersonalFormSubmitAction(this));
        return Unit.INSTANCE;
    }

    public PersonalFormConfigurator(PersonalFormActivity activity) {
        super(1);
        this.activity = activity;
    }
}
