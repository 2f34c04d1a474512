package app.ui.takeid.ktp;

public final class UploadLoadingConsumer<T> implements v.a.r.b {
  public final TakeIDViewModel viewModel;

  /**
   * The disposable is ignored. This only moves uploadState to the shared Loading instance.
   */
  @Override public void a(Object obj) {
    v.a.p.b disposable = (v.a.p.b) obj;
    b0.a.a.a("UploadKTPState.Loading");
    viewModel.uploadState.h(UploadKTPState.Loading.INSTANCE);
  }

  public UploadLoadingConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
