/*
 * Holds the auth repository and two LiveData fields that the ID card screen observes. The
 * recognize and upload consumers write to these fields.
 */
package app.ui.takeid.ktp;

import androidx.lifecycle.MutableLiveData;

import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TakeIDViewModel extends BaseViewModel {

  public final AuthRepository repository;
  /**
   * Set by the three Recognize consumers.
   */
  public final MutableLiveData<RecognizeState> recognizeState;
  /**
   * Set by the three Upload consumers during NextButtonClickHandler's request.
   */
  public final MutableLiveData<UploadKTPState> uploadState;

  public TakeIDViewModel(AuthRepository repository) {
    super();
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
    recognizeState = new MutableLiveData<>();
    uploadState = new MutableLiveData<>();
  }
}
