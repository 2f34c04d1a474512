package app.ui.takeid.ktp;

import app.model.DataIDCard;
import s.n.q_2;

public final class RecognizeSuccessConsumer<T> implements v.a.r.b {
  public final TakeIDViewModel viewModel;

  /**
   * This publishes the recognized card as a new Success state, and logs the card first.
   */
  @Override public void a(Object obj) {
    DataIDCard card = (DataIDCard) obj;
    b0.a.a.a("RecognizeState.Success: " + card);
    q_2<RecognizeState> state = viewModel.recognizeState;
    w.t.b.j.d(card, "it");
    state.h(new RecognizeState.Success(card));
  }

  public RecognizeSuccessConsumer(TakeIDViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
