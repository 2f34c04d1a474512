/*
 * Builds the ID card form when vvalidator invokes it with a Form. It turns on validation as the
 * user types and adds rules for the NIK and full-name input layouts. It then ties the next button
 * to the upload handler.
 */
package app.ui.takeid.ktp;

import com.afollestad.vvalidator.form.Form;
import com.welderen.utangan.ui.form.takeid.TakeIDActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Sets up real-time validation of the ID card form and its next button. */
public final class FormConfigurator extends Lambda implements Function1 {
  public final TakeIDActivity activity;

  @Override public Object invoke(Object obj) {
    Form form = (Form) obj;
    Intrinsics.checkNotNullParameter(form, "$receiver");
    Form.useRealTimeValidation(form, 0, true, 1);
    // The NIK rules read a string from the activity, so they are given this configurator; the name
    // rules need no state and share one instance.
    Form.inputLayout(form, com.welderen.utangan.R.id.til_nik, null, false, new NikFieldConfigurator(this), 6);
    Form.inputLayout(form, com.welderen.utangan.R.id.til_full_name, null, false, FullNameFieldConfigurator.INSTANCE, 6);
    // vvalidator runs the handler with a FormResult only after the fields pass validation.
    form.submitWith(com.welderen.utangan.R.id.btn_next, new NextButtonClickHandler(this));
    return Unit.INSTANCE;
  }

  public FormConfigurator(TakeIDActivity activity) {
    super(1);
    this.activity = activity;
  }
}
