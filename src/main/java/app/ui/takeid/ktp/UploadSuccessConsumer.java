/*
 * Turns the upload's Boolean result into a state: true sets Success, and false sets Error.
 */
package app.ui.takeid.ktp;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UploadSuccessConsumer<T> implements Consumer {
  public final TakeIDViewModel viewModel;

  @Override public void accept(Object obj) {
    Boolean success = (Boolean) obj;
    // A null result throws here, so it never reaches the unboxing in the if.
    Intrinsics.checkNotNullExpressionValue(success, "it");
    if (success) {
      viewModel.uploadState.setValue(UploadKTPState.Success.INSTANCE);
      Timber.d("UploadKTPState.Success");
    } else {
      // The server reported failure without an exception, so the fixed message "Error" is used.
      viewModel.uploadState.setValue(new UploadKTPState.Error("Error"));
    }
  }

  public UploadSuccessConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
