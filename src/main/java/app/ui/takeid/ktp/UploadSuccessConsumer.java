package app.ui.takeid.ktp;

public final class UploadSuccessConsumer<T> implements v.a.r.b {
  public final TakeIDViewModel viewModel;

  @Override public void a(Object obj) {
    Boolean success = (Boolean) obj;
    w.t.b.j.d(success, "it");
    // A false status is reported as Error with the fixed text "Error", not a message from the
    // response.
    if (success) {
      viewModel.uploadState.h(UploadKTPState.Success.INSTANCE);
      b0.a.a.a("UploadKTPState.Success");
    } else {
      viewModel.uploadState.h(new UploadKTPState.Error("Error"));
    }
  }

  public UploadSuccessConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
