/*
 * Handles a failed ID card upload by logging it and setting uploadState to an Error that carries
 * the Throwable's message.
 */
package app.ui.takeid.ktp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class UploadErrorConsumer<T> implements Consumer {
  public final TakeIDViewModel viewModel;

  @Override public void accept(Object obj) {
    Throwable error = (Throwable) obj;
    Timber.d("UploadKTPState.Error(" + error.getMessage() + ')');
    // A Throwable with no message becomes the text "null", so the Error is never built from null.
    viewModel.uploadState.setValue(new UploadKTPState.Error(String.valueOf(error.getMessage())));
  }

  public UploadErrorConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
