package app.ui.takeid.ktp;

/** Requires the full name field to be non-empty. */
public final class FullNameFieldConfigurator extends w.t.b.k implements w.t.a.l {

  /**
   * This has no fields, so FormConfigurator reuses one shared instance instead of creating a new
   * one per form.
   */
  public static final FullNameFieldConfigurator INSTANCE = new FullNameFieldConfigurator();

  @Override public Object m(Object obj) {
    t.a.a.d.h.a field = (t.a.a.d.h.a) obj;
    w.t.b.j.e(field, "$receiver");
    field.f().b(com.welderen.utangan.R.string.can_not_be_empty);
    return w.m.a;
  }

  public FullNameFieldConfigurator() {
    super(1);
  }
}
