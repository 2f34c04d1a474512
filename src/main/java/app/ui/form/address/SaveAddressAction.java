/*
 * Runs as the form's submit callback. It follows owner to the activity, looks up each address and
 * job input by its edt_ id through the activity's view cache, and writes the value into the
 * matching setter on the activity's profile. It then adds that profile to an intent for
 * BankFormActivity under the "profile" key and starts it. Every setter runs before putExtra, so
 * the started screen receives every field read here.
 */
package app.ui.form.address;

import android.content.Intent;
import android.widget.AutoCompleteTextView;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.address.AddressFormActivity;
import com.welderen.utangan.ui.form.bank.BankFormActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Copies the address and job fields into the profile and opens the bank form.
public final class SaveAddressAction extends Lambda implements Function1 {
  /**
   * Kotlin Lambda with arity one. The owner gives access to the activity.
   */
  public SaveAddressAction(AddressFormInitializer owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object it) {
    AddressFormActivity activity = this.owner.activity;
    // The intent is created first but filled only after every field has been copied.
    Intent intent = new Intent(activity, BankFormActivity.class);
    // AutoCompleteTextView fields are converted with toString. The TextInputEditText fields use
    // String.valueOf, which turns a null Editable into the text "null" instead of throwing.
    AutoCompleteTextView residentialStatus = (AutoCompleteTextView) activity.findCachedViewById(R.id.edt_residential_status);
    activity.profile.setResidentialStatus(residentialStatus.getText().toString());
    TextInputEditText province = (TextInputEditText) activity.findCachedViewById(R.id.edt_province);
    activity.profile.setProvince(String.valueOf(province.getText()));
    TextInputEditText city = (TextInputEditText) activity.findCachedViewById(R.id.edt_city);
    activity.profile.setCity(String.valueOf(city.getText()));
    TextInputEditText region = (TextInputEditText) activity.findCachedViewById(R.id.edt_region);
    activity.profile.setRegion(String.valueOf(region.getText()));
    TextInputEditText village = (TextInputEditText) activity.findCachedViewById(R.id.edt_village);
    activity.profile.setVillage(String.valueOf(village.getText()));
    TextInputEditText zipCode = (TextInputEditText) activity.findCachedViewById(R.id.edt_zip_code);
    activity.profile.setZipCode(String.valueOf(zipCode.getText()));
    TextInputEditText address = (TextInputEditText) activity.findCachedViewById(R.id.edt_address);
    activity.profile.setAddress(String.valueOf(address.getText()));
    // Each cast assumes the view behind the id has that exact type. A mismatch throws
    // ClassCastException before any later field is saved, and a missing view throws on getText.
    AutoCompleteTextView industry = (AutoCompleteTextView) activity.findCachedViewById(R.id.edt_industry);
    activity.profile.setIndustry(industry.getText().toString());
    TextInputEditText companyName = (TextInputEditText) activity.findCachedViewById(R.id.edt_company_name);
    activity.profile.setCompanyName(String.valueOf(companyName.getText()));
    TextInputEditText workSince = (TextInputEditText) activity.findCachedViewById(R.id.edt_work_since);
    activity.profile.setWorkSince(String.valueOf(workSince.getText()));
    // The numeric value is cast to long, which drops any fractional part, so 1500.75 is stored as
    // 1500.
    activity.profile.setWorkIncome((long) ((CurrencyEditText) activity.findCachedViewById(R.id.edt_work_income)).getNumericValue());
    TextInputEditText workAddress = (TextInputEditText) activity.findCachedViewById(R.id.edt_work_address);
    activity.profile.setWorkAddress(String.valueOf(workAddress.getText()));
    TextInputEditText workPhoneNumber = (TextInputEditText) activity.findCachedViewById(R.id.edt_phone_number_work);
    activity.profile.setWorkPhoneNumber(String.valueOf(workPhoneNumber.getText()));
    // The job status is read before the job type here, although the form registers them in the
    // opposite order. The order does not matter because each setter writes its own field.
    AutoCompleteTextView jobStatus = (AutoCompleteTextView) activity.findCachedViewById(R.id.edt_job_status);
    activity.profile.setJobStatus(jobStatus.getText().toString());
    AutoCompleteTextView jobType = (AutoCompleteTextView) activity.findCachedViewById(R.id.edt_job_type);
    activity.profile.setJobType(jobType.getText().toString());
    TextInputEditText payDayDate = (TextInputEditText) activity.findCachedViewById(R.id.edt_pay_day_date);
    activity.profile.setPayDayDate(String.valueOf(payDayDate.getText()));
    // The extra is added after the last setter, so the bank form receives the profile with every
    // address and job field filled.
    intent.putExtra("profile", activity.profile);
    // The address activity itself starts the bank form, so the new screen opens on top of it.
    activity.startActivity(intent);
    return Unit.INSTANCE;
  }
  /**
   * Set once in the constructor. Only its activity field is read.
   */
  public final AddressFormInitializer owner;
}
