package app.ui.takeid.ktp;

import s.n.q_2;

import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

/**
 * Recognition and upload each have their own state holder, so either outcome can be observed
 * without the other.
 */
public final class TakeIDViewModel extends BaseViewModel {

  public final AuthRepository repository;
  public final q_2<RecognizeState> recognizeState;
  public final q_2<UploadKTPState> uploadState;

  public TakeIDViewModel(AuthRepository repository) {
    super();
    w.t.b.j.e(repository, "repository");
    this.repository = repository;
    recognizeState = new q_2<>();
    uploadState = new q_2<>();
  }
}
