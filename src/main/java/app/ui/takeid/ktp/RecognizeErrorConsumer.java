/*
 * Handles a failed ID card recognition: it logs the error and sets recognizeState to Error.
 */
package app.ui.takeid.ktp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RecognizeErrorConsumer<T> implements Consumer {
  public final TakeIDViewModel viewModel;

  @Override public void accept(Object obj) {
    Throwable error = (Throwable) obj;
    Timber.e("RecognizeState.Error(" + error.getMessage() + ')');
    // String.valueOf turns a null message into "null", so the Error constructor's non-null check
    // always passes.
    viewModel.recognizeState.setValue(new RecognizeState.Error(String.valueOf(error.getMessage())));
    Timber.e(String.valueOf(error.getMessage()));
  }

  public RecognizeErrorConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
