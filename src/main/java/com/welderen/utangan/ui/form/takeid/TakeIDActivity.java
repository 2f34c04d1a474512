/*
 * Lets the user photograph an ID card, sends the picture for recognition and moves on to the
 * selfie step. showImagePicker starts the camera picker. onActivityResult keeps the picked file in
 * imageFile, shows it and starts the recognition request. The view model's recognizeState and
 * uploadState are watched by scanObserver and uploadObserver, which fill or reset the NIK and name
 * fields; both are registered in onCreate. On a successful upload the field values are copied into
 * profile and TakeSelfieActivity is started with it.
 */
package com.welderen.utangan.ui.form.takeid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.afollestad.vvalidator.VvalidatorKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.SourceDialogResultListener;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.github.dhaval2404.imagepicker.util.SourceDialogCancelListener;
import com.github.dhaval2404.imagepicker.util.SourceDialogNegativeButtonListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.takeselfie.TakeSelfieActivity;

import java.io.File;
import java.util.HashMap;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.model.DataIDCard;
import app.model.Profile;
import app.model.ToolbarTheme;
import app.repository.AuthRepository;
import app.repository.RecognizeResultMapper;
import app.repository.RemoteRepository;
import app.ui.base.BaseActivity;
import app.ui.takeid.ktp.FormConfigurator;
import app.ui.takeid.ktp.RecognizeErrorConsumer;
import app.ui.takeid.ktp.RecognizeLoadingConsumer;
import app.ui.takeid.ktp.RecognizeState;
import app.ui.takeid.ktp.RecognizeSuccessConsumer;
import app.ui.takeid.ktp.TakeIDViewModel;
import app.ui.takeid.ktp.UploadKTPState;
import app.client.main.util.MultipartUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

public final class TakeIDActivity extends BaseActivity {

  public static final int NO_REQUEST = 0;

  /**
   * Set from a picker result and reset to null when scanning or uploading fails; recognition is
   * only requested while it is non-null.
   */
  public File imageFile;
  public HashMap viewCache;

  /**
   * Resolved through Koin on the first getViewModel call; later calls return the same instance.
   */
  public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TakeIdViewModelProvider(this, null, null));

  public final Observer<RecognizeState> scanObserver = new Observer() {
    @Override
    public void onChanged(Object o) {
      RecognizeState state = (RecognizeState) o;
      // Only Loading shows the loading dialog. Success and Error both dismiss it.
      if (state instanceof RecognizeState.Loading) {
        showLoading();
      } else if (state instanceof RecognizeState.Success) {
        dismissLoading();
        // Only the id number and the name from the recognized card are copied into the form.
        DataIDCard data = ((RecognizeState.Success) state).dataIDCard;
        ((TextInputEditText) findCachedViewById(R.id.edt_nik)).setText(data.getIdNumber());
        ((TextInputEditText) findCachedViewById(R.id.edt_full_name)).setText(data.getName());
      } else if (state instanceof RecognizeState.Error) {
        dismissLoading();
        ((TextInputEditText) findCachedViewById(R.id.edt_nik)).setText("");
        ((TextInputEditText) findCachedViewById(R.id.edt_full_name)).setText("");
        // Dropping the file and restoring the placeholder picture leaves no image from the failed
        // scan, either on screen or in imageFile.
        imageFile = null;
        Glide.with(getBaseContext()).load(R.drawable.ic_id_card)
                .into((ImageView) findCachedViewById(R.id.img_ktp));
        showError(getString(R.string.scanning_is_fail));
      }
    }
  };

  public final Observer<UploadKTPState> uploadObserver = new Observer() {
    @Override
    public void onChanged(Object o) {
      UploadKTPState state = (UploadKTPState) o;
      if (state instanceof UploadKTPState.Loading) {
        showLoading();
      } else if (state instanceof UploadKTPState.Success) {
        dismissLoading();

        TakeIDActivity activity = TakeIDActivity.this;
        Intent intent = new Intent(activity, TakeSelfieActivity.class);
        TextInputEditText nikField = (TextInputEditText) activity.findCachedViewById(R.id.edt_nik);
        // The current field text goes into profile, including any edits made after recognition;
        // String.valueOf turns a null text into the string "null" instead of throwing.
        activity.profile.setNik(String.valueOf(nikField.getText()));
        TextInputEditText nameField = (TextInputEditText) activity.findCachedViewById(R.id.edt_full_name);
        activity.profile.setNama(String.valueOf(nameField.getText()));
        intent.putExtra("profile", activity.profile);
        // This activity is not finished, so going back from the selfie screen returns here.
        activity.startActivity(intent);
      } else if (state instanceof UploadKTPState.Error) {
        dismissLoading();
        ((TextInputEditText) findCachedViewById(R.id.edt_nik)).setText("");
        ((TextInputEditText) findCachedViewById(R.id.edt_full_name)).setText("");
        // Same reset as after a failed scan, with a different message.
        imageFile = null;
        Glide.with(getBaseContext()).load(R.drawable.ic_id_card)
                .into((ImageView) findCachedViewById(R.id.img_ktp));
        showError(getString(R.string.uploading_is_fail));
      }
    }
  };

  /**
   * A fresh blank profile, not one read from the intent; only nik and nama are filled in here
   * before it is passed on.
   */
  public final Profile profile = new Profile(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null,
          null, -1, 3);

  public static final void showImagePicker(TakeIDActivity activity) {
    // Crop 3:2, compress to 1 MB, at most 1080x1080, camera only
    ImagePicker.Builder builder = new ImagePicker.Builder(activity);
    builder.cropX = 3.0F;
    builder.cropY = 2.0F;
    builder.crop = true;
    builder.maxSize = 1024 * 1024L;
    builder.maxWidth = 1080;
    builder.maxHeight = 1080;
    if ((builder.imageProvider = ImageProvider.CAMERA) == ImageProvider.BOTH) {
      Activity context = builder.activity;
      SourceDialogResultListener listener = new SourceDialogResultListener(builder, 2404);
      View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_app, null);
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
      dialogBuilder.setTitle(R.string.title_choose_image_provider);
      dialogBuilder.setView(view);
      dialogBuilder.setOnCancelListener(new SourceDialogCancelListener(listener));
      SourceDialogNegativeButtonListener cancelListener = new SourceDialogNegativeButtonListener(listener);
      dialogBuilder.setNegativeButton(R.string.action_cancel, cancelListener);
      Dialog dialog = dialogBuilder.create();
      dialog.show();
      ((LinearLayout) view.findViewById(R.id.lytCameraPick)).setOnClickListener(new ImageSourceClickListener(0, listener, dialog));
      ((LinearLayout) view.findViewById(R.id.lytGalleryPick)).setOnClickListener(new ImageSourceClickListener(1, listener, dialog));
    } else {
      // Starts the picker with request code 2404; its result comes back through onActivityResult.
      builder.start(2404);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_take_i_d);

    Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
    setupToolbar(
      toolbar,
      getString(R.string.take_id),
      new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white)
    );

    // With the activity as lifecycle owner, states are delivered only while it is active, and the
    // observers are removed when it is destroyed.
    getViewModel().recognizeState.observe(this, scanObserver);
    getViewModel().uploadState.observe(this, uploadObserver);

    ((MaterialCardView) findCachedViewById(R.id.card_ktp)).setOnClickListener(new TakeIdClickListener(0, this));

    ((MaterialButton) findCachedViewById(R.id.btn_take_id)).setOnClickListener(new TakeIdClickListener(1, this));

    VvalidatorKt.form(this, new FormConfigurator(this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only resultCode is checked, so any RESULT_OK result is handled as a picked card image.
    if (resultCode == Activity.RESULT_OK) {
      if (data != null) {
        Uri file = data.getData();
        if (file != null) {
          // The uri's path is used directly as a file path; a uri with no path becomes the string
          // "null".
          String path = String.valueOf(file.getPath());
          Timber.d("Path: " + path);
          imageFile = new File(path);
        }
      }

      // If data or its uri is missing, the imageFile kept from before is shown and scanned again;
      // if there is none, Glide receives a null model.
      RequestManager requestManager = Glide.with((Activity) this);
      File loadedFile = imageFile;
      RequestBuilder<Drawable> request = requestManager.asDrawable();
      request.load(loadedFile).into((ImageView) findCachedViewById(R.id.img_ktp));

      File image = imageFile;
      if (image != null) {
        // Sends the captured card image to the recognition service
        TakeIDViewModel model = getViewModel();
        AuthRepository repository = model.repository;
        RemoteRepository remoteRepository = repository.remoteRepository;
        String authorization = repository.getAuthorization();
        // The request carries the repository's authorization value and the image as a multipart
        // part. RecognizeResultMapper converts the reply before the consumers built around the
        // view model receive it.
        Single recognized = remoteRepository.accountService
                .recognizeKtp(authorization, MultipartUtils.createImagePart(image))
                .map(RecognizeResultMapper.instance);
        Disposable disposable = recognized.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RecognizeLoadingConsumer<>(model))
                .subscribe(new RecognizeSuccessConsumer<>(model), new RecognizeErrorConsumer<>(model));
        // The view model's disposables holds the subscription, not the activity, so the
        // subscription follows the view model's lifetime.
        model.disposables.add(disposable);
      }
    } else if (resultCode == 64) {
      // The picker reports its errors with result code 64
      String error = data != null ? data.getStringExtra("extra.error") : null;
      if (error == null) {
        error = "Unknown Error!";
      }
      Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    } else {
      // Any other result code, including a plain cancel, only shows a toast and keeps the current
      // image.
      Toast.makeText(this, "Take KTP Cancelled", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Looks views up once and caches them by id; a null result is stored but counts as a miss, so it
   * is searched for again on the next call.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  /**
   * Casts the lazily resolved value; the first call triggers the Koin lookup.
   */
  public final TakeIDViewModel getViewModel() {
    return (TakeIDViewModel) viewModel.getValue();
  }

}
