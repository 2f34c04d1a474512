/*
 * Runs when the validated form is submitted. If no ID card image has been captured yet, it shows
 * an error and sends nothing. Otherwise it uploads the image with the stored authorization and
 * maps the response to a Boolean. The TakeIDViewModel's upload state then moves to Loading, then
 * to Success or Error.
 */
package app.ui.takeid.ktp;

import com.afollestad.vvalidator.form.FormResult;
import com.welderen.utangan.ui.form.takeid.TakeIDActivity;

import java.io.File;
import java.util.Objects;

import app.repository.AuthRepository;
import app.repository.RemoteRepository;
import app.repository.StatusMapper;
import app.client.main.util.MultipartUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Uploads the captured ID card image, or asks the user to take one first. */
public final class NextButtonClickHandler extends Lambda implements Function1 {
  /**
   * Gives access to the activity that holds the captured image and the view model.
   */
  public final FormConfigurator formConfigurator;

  @Override public Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((FormResult) obj, "it");
    TakeIDActivity activity = formConfigurator.activity;
    File image = activity.imageFile;
    // A null file means no photo has been taken yet; the user gets a prompt and no request is
    // made.
    if (image != null) {
      TakeIDViewModel viewModel = activity.getViewModel();
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(image, "image");
      AuthRepository repository = viewModel.repository;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(image, "image");
      RemoteRepository remoteRepository = repository.remoteRepository;
      // The upload needs this header from the auth repository, and the null check just below fails
      // fast if it is missing.
      String authorization = repository.getAuthorization();
      Objects.requireNonNull(remoteRepository);
      Intrinsics.checkNotNullParameter(authorization, "authorization");
      Intrinsics.checkNotNullParameter(image, "image");
      // The image goes as a multipart part, and StatusMapper reduces the response to the Boolean
      // that UploadSuccessConsumer expects.
      Single upload = remoteRepository.accountService.uploadKtp(authorization, MultipartUtils.createImagePart(image)).map(StatusMapper.instance);
      Intrinsics.checkNotNullExpressionValue(upload, "accountService.uploadKTP\u2026\n        it.success\n    }");
      // The request runs on the IO scheduler, and results come back on the main thread, where
      // LiveData.setValue must be called. doOnSubscribe sets Loading before any result can arrive.
      Disposable disposable = upload.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(new UploadLoadingConsumer<>(viewModel))
          .subscribe(new UploadSuccessConsumer<>(viewModel), new UploadErrorConsumer<>(viewModel));
      Intrinsics.checkNotNullExpressionValue(disposable, "repository.uploadKTP(ima\u2026      }\n                )");
      // Kept in the view model's disposables so the subscription is tracked with the view model.
      viewModel.disposables.add(disposable);
    } else {
      activity.showError("Please Take ID Card");
    }

    return Unit.INSTANCE;
  }

  public NextButtonClickHandler(FormConfigurator formConfigurator) {
    super(1);
    this.formConfigurator = formConfigurator;
  }
}
