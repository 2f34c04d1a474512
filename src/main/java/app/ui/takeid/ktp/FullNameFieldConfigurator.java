/*
 * Adds one rule to the full-name input layout: the field may not be empty, and the
 * can-not-be-empty string is shown when it is.
 */
package app.ui.takeid.ktp;

import com.afollestad.vvalidator.field.input.InputLayoutField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Requires the full name field to be non-empty. */
public final class FullNameFieldConfigurator extends Lambda implements Function1 {

  /**
   * Has no state, so FormConfigurator passes this one instance instead of making a new one.
   */
  public static final FullNameFieldConfigurator INSTANCE = new FullNameFieldConfigurator();

  @Override public Object invoke(Object obj) {
    InputLayoutField field = (InputLayoutField) obj;
    Intrinsics.checkNotNullParameter(field, "$receiver");
    field.isNotEmpty().description(com.welderen.utangan.R.string.can_not_be_empty);
    return Unit.INSTANCE;
  }

  public FullNameFieldConfigurator() {
    super(1);
  }
}
