package app.ui.takeid.ktp;

public final class RecognizeLoadingConsumer<T> implements v.a.r.b {
  public final TakeIDViewModel viewModel;

  /**
   * The disposable argument is ignored. Receiving it only posts the shared Loading state and logs
   * it.
   */
  @Override public void a(Object obj) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
    viewModel.recognizeState.h(RecognizeState.Loading.INSTANCE);
    b0.a.a.a("RecognizeState.Loading");
  }

  public RecognizeLoadingConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
