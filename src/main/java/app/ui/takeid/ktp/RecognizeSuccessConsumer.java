/*
 * Handles a successful recognition by wrapping the DataIDCard in RecognizeState.Success and
 * setting it as the recognize state.
 */
package app.ui.takeid.ktp;

import androidx.lifecycle.MutableLiveData;

import app.model.DataIDCard;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class RecognizeSuccessConsumer<T> implements Consumer {
  public final TakeIDViewModel viewModel;

  @Override public void accept(Object obj) {
    DataIDCard card = (DataIDCard) obj;
    Timber.d("RecognizeState.Success: " + card);
    MutableLiveData<RecognizeState> state = viewModel.recognizeState;
    // Fails with an exception here if the stream emits null, before a Success is built.
    Intrinsics.checkNotNullExpressionValue(card, "it");
    state.setValue(new RecognizeState.Success(card));
  }

  public RecognizeSuccessConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
