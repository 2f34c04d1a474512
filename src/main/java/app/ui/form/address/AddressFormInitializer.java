package app.ui.form.address;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.address.AddressFormActivity;

import t.a.a.e.c;

import unnamed.RequiredRules;

import w.m;
import w.t.a.l;
import w.t.b.k;

/**
 * Pairs each of sixteen til_ ids with the RequiredRules entry of the same name. Some ids are
 * spelled differently from the edt_ ids that SaveAddressAction reads, e.g. til_job_industry and
 * edt_industry.
 */
public final class AddressFormInitializer extends k implements l {
  public AddressFormInitializer(AddressFormActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object m(Object receiver) {
    c form = (c) receiver;
    // Runs on the form before any rule is added.
    c.c(form, 0, true, 1);
    c.a(form, R.id.til_residential_status, null, false, RequiredRules.residentialStatusRule, 6);
    c.a(form, R.id.til_province, null, false, RequiredRules.provinceRule, 6);
    c.a(form, R.id.til_city, null, false, RequiredRules.cityRule, 6);
    c.a(form, R.id.til_region, null, false, RequiredRules.regionRule, 6);
    c.a(form, R.id.til_village, null, false, RequiredRules.villageRule, 6);
    c.a(form, R.id.til_zip_code, null, false, RequiredRules.zipCodeRule, 6);
    c.a(form, R.id.til_address, null, false, RequiredRules.addressRule, 6);
    c.a(form, R.id.til_job_industry, null, false, RequiredRules.jobIndustryRule, 6);
    c.a(form, R.id.til_company_name, null, false, RequiredRules.companyNameRule, 6);
    c.a(form, R.id.til_work_since, null, false, RequiredRules.workSinceRule, 6);
    c.a(form, R.id.til_work_income, null, false, RequiredRules.workIncomeRule, 6);
    c.a(form, R.id.til_phone_number_work, null, false, RequiredRules.workPhoneNumberRule, 6);
    c.a(form, R.id.til_work_address, null, false, RequiredRules.workAddressRule, 6);
    c.a(form, R.id.til_job_type, null, false, RequiredRules.jobTypeRule, 6);
    c.a(form, R.id.til_job_status, null, false, RequiredRules.jobStatusRule, 6);
    c.a(form, R.id.til_pay_day_date, null, false, RequiredRules.payDayDateRule, 6);
    // The button action comes after all rules. It keeps this initializer to reach the activity and
    // its profile.
    form.b(R.id.btn_next, new SaveAddressAction(this));
    return m.a;
  }

  public final AddressFormActivity activity;


}
