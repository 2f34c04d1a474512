/*
 * Keeps the context and auth repository for the selfie screen, and exposes the selfie state as
 * LiveData for the screen to observe.
 */
package app.selfie.upload;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SelfieViewModel extends BaseViewModel {

  public final Context context;
  public final AuthRepository repository;
  /**
   * Created with no value, so an observer gets no callback until some state is set.
   */
  public final MutableLiveData<SelfieState> selfieState;

  public SelfieViewModel(Context context, AuthRepository repository) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.context = context;
    this.repository = repository;
    selfieState = new MutableLiveData<>();
  }
}
