/*
 * Drives the selfie-with-ID step of the form. The take button's listener opens the camera screen,
 * and onActivityResult receives the saved picture path, shows it with Glide and launches an upload
 * on SelfieViewModel. The view model's selfieState LiveData feeds uploadObserver. The observer
 * shows loading, then either enables the next button and attaches the next-step listener, or keeps
 * the button disabled and shows an error. The next button therefore stays disabled from onCreate
 * until an upload reports success.
 */
package com.welderen.utangan.ui.form.takeselfie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;

import java.io.File;
import java.util.HashMap;

import app.model.Profile;
import app.model.ToolbarTheme;
import app.ui.base.BaseActivity;
import app.selfie.upload.PersonalFormClickListener;
import app.selfie.upload.SelfieCamClickListener;
import app.selfie.upload.SelfieState;
import app.selfie.upload.SelfieViewModel;
import app.selfie.upload.UploadSelfieCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TakeSelfieActivity extends BaseActivity {
    public HashMap viewCache;
    /**
     * Resolved through Koin on the first getValue, which happens in onCreate. The NONE mode skips
     * locking, so this must only be read from the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null));
    public Profile profile;

    /**
     * States other than Loading, Success and Error are ignored, and Loading leaves the next button
     * as it was.
     */
    public final Observer<SelfieState> uploadObserver = new StateObserver() {
        @Override
        public final void onChanged(SelfieState it) {
            if (it instanceof SelfieState.Loading) {
                showLoading();
            } else if (it instanceof SelfieState.Success) {
                dismissLoading();
                String string = getString(R.string.successfully);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.successfully)");
                showSuccess(string);
                Button btn = (MaterialButton) findCachedViewById(R.id.btn_next);
                Intrinsics.checkNotNullExpressionValue(btn, "btn_next");
                btn.setEnabled(true);
                // The listener is given the observer itself, not the activity, and reaches the
                // activity through the observer's activity field.
                findCachedViewById(R.id.btn_next).setOnClickListener(new PersonalFormClickListener(this));
            } else if (it instanceof SelfieState.Error) {
                dismissLoading();
                Button btn = (MaterialButton) findCachedViewById(R.id.btn_next);
                Intrinsics.checkNotNullExpressionValue(btn, "btn_next");
                // Disabling again matters when a retake fails after an earlier successful upload,
                // since that success had enabled the button.
                btn.setEnabled(false);
                String string = "Upload Gagal";
                showError(string);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_selfie);

        String key = "profile";
        Profile parcelable = getIntent().getParcelableExtra(key);
        // A missing extra yields an all-empty Profile, so profile is never null for the log call
        // below or for later use.
        if (parcelable == null) {
            parcelable = new Profile(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0L,
                    null, null, null, null, -1, 3);
        }
        profile = parcelable;


        Timber.d(profile.toString());

        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String string = getString(R.string.take_selfie_with_ktp);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.take_selfie_with_ktp)");
        setupToolbar(toolbar, string, new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));

        MaterialButton btnTakeSelfie = (MaterialButton) findCachedViewById(R.id.btn_take_selfie);
        btnTakeSelfie.setOnClickListener(new SelfieCamClickListener((TakeSelfieActivity) this));

        Button btn = (MaterialButton) findCachedViewById(R.id.btn_next);
        Intrinsics.checkNotNullExpressionValue(btn, "btn_next");
        btn.setEnabled(false);

        // With this activity as lifecycle owner, state changes are delivered only while it is
        // started, and the observer is removed on destroy.
        SelfieViewModel viewModel_obs = (SelfieViewModel) this.viewModel.getValue();
        viewModel_obs.selfieState.observe(this, uploadObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. A result with no data or no "selfie" extra, such as
        // backing out of the camera, changes nothing.
        if (requestCode == 1001) {
            String imgPath = null;
            if (data != null) {
                imgPath = data.getStringExtra("selfie");
            }
            if (imgPath != null) {
                Timber.d("Path: " + imgPath);
                RequestBuilder<Drawable> requestBuilder = Glide.with((Activity) this).asDrawable();
                requestBuilder.load(imgPath).into((ImageView) findCachedViewById(R.id.img_selfie));

                SelfieViewModel viewModel = (SelfieViewModel) this.viewModel.getValue();
                File file = new File(imgPath);

                // Start the upload coroutine as a standalone job on the default dispatcher
                UploadSelfieCoroutine upload = new UploadSelfieCoroutine(viewModel, file, null);
                // The job runs on the default dispatcher in GlobalScope, so it is not tied to this
                // activity and keeps running if the activity is destroyed. Progress comes back
                // only through selfieState.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, upload);
            }
        } else {
            // Any other request code resets the preview to the placeholder drawable.
            Glide.with((Activity) this).load(R.drawable.ic_selfie).into((ImageView) findCachedViewById(R.id.img_selfie));
        }
    }

    /**
     * Works like the camera screen's per-id view cache: the map is made on the first call, and a
     * null lookup is retried the next time.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final int ZERO_RESULT = 0;

    /**
     * The upload observer; the next-step listener reaches the activity through it.
     */
    public abstract class StateObserver implements Observer<SelfieState> {
        public final TakeSelfieActivity activity = TakeSelfieActivity.this;
    }
}
