/*
 * Configures the vvalidator Form used by the address activity. The form calls invoke once, passing
 * itself as the receiver. Real-time validation is turned on, then sixteen input layouts are
 * registered, each with its own RequiredRules entry. Last, submission from btn_next is bound to
 * SaveAddressAction. That action gets this initializer as its owner and reaches the activity's
 * views and profile through the activity field.
 */
package app.ui.form.address;

import com.afollestad.vvalidator.form.Form;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.address.AddressFormActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Pairs each of sixteen til_ ids with its own RequiredRules entry. Some ids are
 * spelled differently from the edt_ ids that SaveAddressAction reads, e.g. til_job_industry and
 * edt_industry.
 */
public final class AddressFormInitializer extends Lambda implements Function1 {
  public AddressFormInitializer(AddressFormActivity activity) {
    // super(1) gives the lambda an arity of one, which matches Function1.
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object receiver) {
    // The receiver is the Form under construction, so the cast always matches the type the form
    // passes in.
    Form form = (Form) receiver;
    Form.useRealTimeValidation(form, 0, true, 1);
    Form.inputLayout(form, R.id.til_residential_status, null, false, RequiredRules.requiredRule0, 6);
    Form.inputLayout(form, R.id.til_province, null, false, RequiredRules.requiredRule1, 6);
    Form.inputLayout(form, R.id.til_city, null, false, RequiredRules.requiredRule2, 6);
    Form.inputLayout(form, R.id.til_region, null, false, RequiredRules.requiredRule3, 6);
    Form.inputLayout(form, R.id.til_village, null, false, RequiredRules.requiredRule4, 6);
    Form.inputLayout(form, R.id.til_zip_code, null, false, RequiredRules.requiredRule5, 6);
    Form.inputLayout(form, R.id.til_address, null, false, RequiredRules.requiredRule6, 6);
    Form.inputLayout(form, R.id.til_job_industry, null, false, RequiredRules.requiredRule7, 6);
    Form.inputLayout(form, R.id.til_company_name, null, false, RequiredRules.requiredRule8, 6);
    Form.inputLayout(form, R.id.til_work_since, null, false, RequiredRules.requiredRule9, 6);
    Form.inputLayout(form, R.id.til_work_income, null, false, RequiredRules.requiredRule10, 6);
    Form.inputLayout(form, R.id.til_phone_number_work, null, false, RequiredRules.requiredRule11, 6);
    Form.inputLayout(form, R.id.til_work_address, null, false, RequiredRules.requiredRule12, 6);
    Form.inputLayout(form, R.id.til_job_type, null, false, RequiredRules.requiredRule13, 6);
    Form.inputLayout(form, R.id.til_job_status, null, false, RequiredRules.requiredRule14, 6);
    Form.inputLayout(form, R.id.til_pay_day_date, null, false, RequiredRules.requiredRule15, 6);
    // Submission is bound after every field is registered, so the handler is attached once all
    // sixteen layouts are on the form.
    form.submitWith(R.id.btn_next, new SaveAddressAction(this));
    // Function1 must return a value, so Unit.INSTANCE stands for no result.
    return Unit.INSTANCE;
  }

  /**
   * Set once in the constructor and read by SaveAddressAction as owner.activity.
   */
  public final AddressFormActivity activity;

}
