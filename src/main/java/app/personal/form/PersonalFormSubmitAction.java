/*
 * Runs as the personal form's submit action. It reads each input view of PersonalFormActivity by
 * id, writes the text into the activity's profile through its setters, and then starts
 * AddressFormActivity with that profile under the "profile" extra. The profile is changed in
 * place, so a repeat submit overwrites every field with the current input, and an empty field is
 * stored as an empty string.
 */
package app.personal.form;

import android.content.Intent;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.address.AddressFormActivity;
import com.welderen.utangan.ui.form.personal.PersonalFormActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the personal form input into the profile and opens the address form.
 */
public final class PersonalFormSubmitAction extends Lambda implements Function1 {
    public final PersonalFormConfigurator configurator;

    @Override
    public Object invoke(Object o) {
        PersonalFormActivity activity = configurator.activity;
        // The intent is created first but is only filled and started after every setter has run.
        Intent intent = new Intent(activity, AddressFormActivity.class);
        TextInputEditText edtEmail = (TextInputEditText) activity.findCachedViewById(R.id.edt_email);
        // Text fields are read with String.valueOf(getText()), which yields the string "null" for
        // a null text, while the drop-down fields below use getText().toString(), which would
        // throw instead.
        activity.profile.setEmail(String.valueOf(edtEmail.getText()));
        AutoCompleteTextView edtEducation =
                (AutoCompleteTextView) activity.findCachedViewById(R.id.edt_education);
        // Education and the three relation fields are AutoCompleteTextView views, and whatever
        // text they show is stored.
        activity.profile.setEducation(edtEducation.getText().toString());
        TextInputEditText edtPlaceBirthKtp =
                (TextInputEditText) activity.findCachedViewById(R.id.edt_place_birth_ktp);
        activity.profile.setPlaceBirthKtp(String.valueOf(edtPlaceBirthKtp.getText()));
        TextInputEditText edtMotherNameView =
                (TextInputEditText) activity.findCachedViewById(R.id.edt_mother_name);
        // looked up again on the field itself, which resolves to the same view
        TextInputEditText edtMotherName =
                (TextInputEditText) edtMotherNameView.findViewById(R.id.edt_mother_name);
        activity.profile.setMotherName(String.valueOf(edtMotherName.getText()));
        TextInputEditText edtNpwp = (TextInputEditText) activity.findCachedViewById(R.id.edt_npwp);
        // NPWP has no validation rule in PersonalFormConfigurator, so whatever the field holds,
        // empty included, goes into the profile.
        activity.profile.setNpwp(String.valueOf(edtNpwp.getText()));
        AutoCompleteTextView edtRelation =
                (AutoCompleteTextView) activity.findCachedViewById(R.id.edt_relation);
        activity.profile.setRelation(edtRelation.getText().toString());
        TextInputEditText edtFullName =
                (TextInputEditText) activity.findCachedViewById(R.id.edt_full_name);
        activity.profile.setFullName(String.valueOf(edtFullName.getText()));
        TextInputEditText edtPhoneNumber =
                (TextInputEditText) activity.findCachedViewById(R.id.edt_phone_number);
        // Phone numbers are stored as typed, with no trimming or reformatting here.
        activity.profile.setPhoneNumber(String.valueOf(edtPhoneNumber.getText()));
        AutoCompleteTextView edtRelation2 =
                (AutoCompleteTextView) activity.findCachedViewById(R.id.edt_relation_2);
        activity.profile.setRelation2(edtRelation2.getText().toString());
        TextInputEditText edtFullNameRel2 =
                (TextInputEditText) activity.findCachedViewById(R.id.edt_full_name_rel_2);
        activity.profile.setFullNameRel2(String.valueOf(edtFullNameRel2.getText()));
        TextInputEditText edtPhoneNumberRel2 =
                (TextInputEditText) activity.findCachedViewById(R.id.edt_phone_number_rel_2);
        activity.profile.setPhoneNumberRel2(String.valueOf(edtPhoneNumberRel2.getText()));
        AutoCompleteTextView edtRelation3 =
                (AutoCompleteTextView) activity.findCachedViewById(R.id.edt_relation_3);
        activity.profile.setRelation3(edtRelation3.getText().toString());
        TextInputEditText edtFullNameRel3 =
                (TextInputEditText) activity.findCachedViewById(R.id.edt_full_name_rel_3);
        activity.profile.setFullNameRel3(String.valueOf(edtFullNameRel3.getText()));
        TextInputEditText edtPhoneNumberRel3 =
                (TextInputEditText) activity.findCachedViewById(R.id.edt_phone_number_rel_3);
        activity.profile.setPhoneNumberRel3(String.valueOf(edtPhoneNumberRel3.getText()));
        // The extra is added only after all setters have run, using the same "profile" key that
        // ConfirmAccountAction uses for the liveness screen.
        intent.putExtra("profile", activity.profile);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public PersonalFormSubmitAction(PersonalFormConfigurator configurator) {
        super(1);
        this.configurator = configurator;
    }
}
