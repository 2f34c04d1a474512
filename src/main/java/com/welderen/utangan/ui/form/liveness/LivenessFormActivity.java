/*
 * Handles the face liveness step of a form. After a liveness check returns, it shows the captured
 * face, confirms the check's id with the server and enables the submit button. Results arrive
 * through onActivityResult, which reads the liveness library's static LivenessResult fields.
 * onCreate gives the face card and the submit button LivenessClickListener instances with indexes
 * 0 and 1. Submission state comes back from BankFormViewModel's formState through stateObserver,
 * which on success leaves the task and opens MainActivity. The profile from the intent, livenessId
 * and both Lazy values are the state these steps share.
 */
package com.welderen.utangan.ui.form.liveness;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.main.MainActivity;

import java.util.HashMap;

import ai.advance.liveness.lib.ErrorCode;
import ai.advance.liveness.lib.LivenessResult;
import ai.advance.liveness.lib.ResultEntity;

import app.model.Profile;
import app.model.ToolbarTheme;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;
import app.api.response.LivenessResponse;
import app.api.LoanApi2;
import app.bank.submit.BankFormViewModel;
import app.bank.submit.SubmitFormState;
import app.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

public final class LivenessFormActivity extends BaseActivity {
    public static final int defaultCode;
    public HashMap viewCache;
    public Profile profile;
    /**
     * onActivityResult handles only results carrying this code, which the constructor sets to 1.
     */
    public final int requestCode;
    /**
     * Starts empty and takes the id of each successful liveness check before that id goes to the
     * server.
     */
    public String livenessId;
    public final Lazy apiServiceLazy;
    public final CompositeDisposable disposables;
    public final Lazy viewModelLazy;
    public final Observer<SubmitFormState> stateObserver;

    static {
        defaultCode = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes get only the base class handling.
        if (requestCode == this.requestCode) {
            // Everything below comes from LivenessResult's static fields, so it reflects the most
            // recent check and ignores resultCode and data.
            boolean success = LivenessResult.isSuccess();
            String imageUri = null;
            Object image = null;
            if (success) {
                livenessId = LivenessResult.livenessId;
                String imageBase64 = LivenessResult.imageBase64;
                if (imageBase64 != null) {
                    // NO_WRAP decoding expects the string without line breaks. When imageBase64 is
                    // null, image stays null and that null is what Glide is given.
                    byte[] imageBytes = Base64.decode(imageBase64, Base64.NO_WRAP);
                    image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                }
                // ALL caches both the source and the transformed image on disk.
                Glide.with(this).asBitmap()
                        .load(image)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into((ImageView) findCachedViewById(R.id.image_user));

                Timber.d("livenessId: " + livenessId);

                AuthRepository repository = (AuthRepository) apiServiceLazy.getValue();
                String id = livenessId;
                RemoteRepository remoteRepository = repository.remoteRepository;
                // The authorization value and the liveness id both go to checkLiveness. The call
                // runs on io and reports on the main thread, and loading shows on the subscribing
                // main thread.
                String authorization = repository.getAuthorization();
                Disposable disposable = remoteRepository.accountService.checkLiveness(authorization, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer() {
                            @Override
                            public void accept(Object o) {
                                showLoading();
                            }
                        })
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) {
                                LivenessResponse response = (LivenessResponse) o;
                                dismissLoading();
                                showSuccess(getString(R.string.successfully));
                                // Submit is enabled only after the server accepts this id. The
                                // error path below leaves the button as it was.
                                Button button = (MaterialButton) findCachedViewById(R.id.btn_submit);
                                button.setEnabled(true);
                                Timber.d("Response: " + response);
                            }
                        }, new Consumer() {
                            @Override
                            public void accept(Object o) {
                                Throwable throwable = (Throwable) o;
                                dismissLoading();
                                showError(getString(R.string.something_error));
                                Timber.e("Error: " + throwable.getMessage());
                            }
                        });
                // Tracked so onDestroy disposes a check still in flight.
                disposables.add(disposable);
            } else {
                // The message falls back from errorMsg, to the entity's message when non-empty, to the
                // UNDEFINED constant. It is only logged; the user sees the generic error.
                String errorMessage;
                if (LivenessResult.isSuccess()) {
                    errorMessage = null;
                } else {
                    errorMessage = LivenessResult.errorMsg;
                    if (errorMessage == null) {
                        ResultEntity livenessData = LivenessResult.resultEntity;
                        if (livenessData != null && !TextUtils.isEmpty(livenessData.message)) {
                            errorMessage = LivenessResult.resultEntity.message;
                        } else {
                            errorMessage = ErrorCode.UNDEFINED.toString();
                        }
                    }
                }
                // The entity's tip, when present, is only logged.
                ResultEntity livenessData = LivenessResult.resultEntity;
                if (livenessData != null) {
                    imageUri = livenessData.tip;
                    image = imageUri;
                }
                Timber.e(errorMessage);
                Timber.e(imageUri);

                // Restores the face placeholder and disables submit, so a failed check cannot be
                // submitted after an earlier success.
                Glide.with(this).load(R.drawable.ic_face_detection).into((ImageView) findCachedViewById(R.id.image_user));
                showError(getString(R.string.something_error));
                Button button = (MaterialButton) findCachedViewById(R.id.btn_submit);
                button.setEnabled(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveness_form);

        Profile parcelableExtra = (Profile) getIntent().getParcelableExtra("profile");
        // Falls back to an empty profile when none was passed
        this.profile = parcelableExtra == null
                ? new Profile(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null,
                null, -1, 3) : parcelableExtra;

        Timber.d("Profile: " + profile);

        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        setupToolbar(toolbar, "Apply", new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));

        ((MaterialCardView) findCachedViewById(R.id.card_user)).setOnClickListener(new LivenessClickListener(0, this));
        ((MaterialButton) findCachedViewById(R.id.btn_submit)).setOnClickListener(new LivenessClickListener(1, this));

        ((BankFormViewModel) viewModelLazy.getValue()).formState.observe(this, stateObserver);
    }

    /**
     * Fields are set here, before onCreate. Both Lazy values put off their Koin lookups to the
     * first getValue in onCreate or onActivityResult. NONE skips locking, so they stay on the main
     * thread.
     */
    public LivenessFormActivity() {
        requestCode = 1;
        livenessId = "";
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        apiServiceLazy = LazyKt.lazy(mode, new ApiServiceFactory(this, null, null));
        disposables = new CompositeDisposable();
        viewModelLazy = LazyKt.lazy(mode, new LivenessViewModelFactory(this, null, null));
        // onCreate registers this on formState with the activity as lifecycle owner, so states
        // arrive only while the activity is active. States other than the three handled here are
        // ignored.
        stateObserver = new Observer<SubmitFormState>() {
            @Override
            public void onChanged(SubmitFormState state) {
                if (state instanceof SubmitFormState.Loading) {
                    showLoading();
                } else if (state instanceof SubmitFormState.Success) {
                    dismissLoading();
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity before pushActivity is called with MainActivity, so Back
                    // cannot lead into the form.
                    finishAffinity();
                    LoanApi2.UiUtils.pushActivity(LivenessFormActivity.this, MainActivity.class);
                } else if (state instanceof SubmitFormState.Error) {
                    dismissLoading();
                    showError(getString(R.string.something_error));
                }
            }
        };
    }

    // Caches views looked up by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A missing id stores null, so it is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Disposing cancels a pending check so its callbacks do not reach a destroyed activity.
        disposables.clear();
        disposables.dispose();
        super.onDestroy();
    }
}
