/*
 * Adds two rules to the NIK input layout: the field may not be empty, and its length must be
 * exactly 16. Each rule has its own message.
 */
package app.ui.takeid.ktp;

import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputLayoutField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Requires the NIK field to be non-empty and exactly 16 characters long. */
public final class NikFieldConfigurator extends Lambda implements Function1 {
  public final FormConfigurator formConfigurator;

  @Override public Object invoke(Object obj) {
    InputLayoutField field = (InputLayoutField) obj;
    Intrinsics.checkNotNullParameter(field, "$receiver");
    field.isNotEmpty().description(com.welderen.utangan.R.string.can_not_be_empty);
    // A 15- or 17-character entry fails and a 16-character one passes. The message is read from
    // the activity when the form is set up.
    LengthAssertion assertion = field.length();
    assertion.exactly = 16;
    assertion.description = formConfigurator.activity.getString(com.welderen.utangan.R.string.length_must_be_exactly_16);
    return Unit.INSTANCE;
  }

  public NikFieldConfigurator(FormConfigurator formConfigurator) {
    super(1);
    this.formConfigurator = formConfigurator;
  }
}
