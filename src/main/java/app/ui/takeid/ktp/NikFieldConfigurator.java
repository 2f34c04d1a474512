package app.ui.takeid.ktp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Requires the NIK field to be non-empty and exactly 16 characters long. */
public final class NikFieldConfigurator extends Lambda implements Function1 {
  public final FormConfigurator formConfigurator;

  @Override public Object invoke(Object obj) {
    t.a.a.d.h.a field = (t.a.a.d.h.a) obj;
    Intrinsics.checkNotNullParameter(field, "$receiver");
    field.f().b(com.welderen.utangan.R.string.can_not_be_empty);
    t.a.a.c.c.b assertion = field.g();
    // The 16-character length and the message set on the next line describe the same rule, so
    // change them together.
    assertion.d = 16;
    assertion.c = formConfigurator.activity.getString(com.welderen.utangan.R.string.length_must_be_exactly_16);
    return Unit.INSTANCE;
  }

  public NikFieldConfigurator(FormConfigurator formConfigurator) {
    super(1);
    this.formConfigurator = formConfigurator;
  }
}
