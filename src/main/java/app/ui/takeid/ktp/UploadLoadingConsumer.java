/*
 * Used as a subscribe callback: it sets uploadState to Loading when the upload stream is
 * subscribed.
 */
package app.ui.takeid.ktp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class UploadLoadingConsumer<T> implements Consumer {
  public final TakeIDViewModel viewModel;

  @Override public void accept(Object obj) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
    Timber.d("UploadKTPState.Loading");
    // This happens at subscription time, so observers see Loading before Success or Error.
    viewModel.uploadState.setValue(UploadKTPState.Loading.INSTANCE);
  }

  public UploadLoadingConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
