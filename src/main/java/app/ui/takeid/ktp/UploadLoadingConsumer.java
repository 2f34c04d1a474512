package app.ui.takeid.ktp;

public final class UploadLoadingConsumer<T> implements v.a.r.b {
  public final TakeIDViewModel viewModel;

  /**
   * The disposable is ignored. This only moves uploadState to the shared Loading instance.
   */
  @Override public void a(Object obj) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
    b0.a.a.a("UploadKTPState.Loading");
    viewModel.uploadState.h(UploadKTPState.Loading.INSTANCE);
  }

  public UploadLoadingConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
