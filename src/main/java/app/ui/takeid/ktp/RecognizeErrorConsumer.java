package app.ui.takeid.ktp;

public final class RecognizeErrorConsumer<T> implements v.a.r.b {
  public final TakeIDViewModel viewModel;

  @Override public void a(Object obj) {
    Throwable error = (Throwable) obj;
    b0.a.a.b("RecognizeState.Error(" + error.getMessage() + ')');
    // String.valueOf turns a null message into the text "null", so Error never receives null.
    viewModel.recognizeState.h(new RecognizeState.Error(String.valueOf(error.getMessage())));
    b0.a.a.b(String.valueOf(error.getMessage()));
  }

  public RecognizeErrorConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
