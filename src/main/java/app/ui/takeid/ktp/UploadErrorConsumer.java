package app.ui.takeid.ktp;

public final class UploadErrorConsumer<T> implements v.a.r.b {
  public final TakeIDViewModel viewModel;

  @Override public void a(Object obj) {
    Throwable error = (Throwable) obj;
    b0.a.a.a("UploadKTPState.Error(" + error.getMessage() + ')');
    // String.valueOf turns a missing throwable message into the text "null" before it reaches
    // Error.
    viewModel.uploadState.h(new UploadKTPState.Error(String.valueOf(error.getMessage())));
  }

  public UploadErrorConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
