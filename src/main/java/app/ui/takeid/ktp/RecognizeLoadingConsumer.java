/*
 * Used as a subscribe callback: it sets recognizeState to Loading as soon as the recognition
 * stream is subscribed.
 */
package app.ui.takeid.ktp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RecognizeLoadingConsumer<T> implements Consumer {
  public final TakeIDViewModel viewModel;

  @Override public void accept(Object obj) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
    // This runs at subscription time, before any result, so observers see Loading first.
    viewModel.recognizeState.setValue(RecognizeState.Loading.INSTANCE);
    Timber.d("RecognizeState.Loading");
  }

  public RecognizeLoadingConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
