package com.welderen.utangan.ui.form.takeselfie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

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

import s.n.r_2;

import w.c;
import w.d;
import w.t.b.j;

/**
 * Screen for a selfie with the ID card. It opens the camera, shows and uploads the result, and
 * unlocks the next step only after a successful upload.
 */
public final class TakeSelfieActivity extends BaseActivity {
    public HashMap _$_findViewCache;
    public final c viewModel = t.l.a.a.R(d.NONE, new ViewModelResolver(this, null, null));
    public Profile profile;

    /**
     * Loading shows progress. Success enables btn_next and gives it its click listener. Error
     * disables btn_next, so a failed upload cannot move the form forward.
     */
    public final r_2<SelfieState> uploadObserver = new StateObserver() {
        @Override
        public final void a(SelfieState it) {
            if (it instanceof SelfieState.Loading) {
                showLoading();
            } else if (it instanceof SelfieState.Success) {
                dismissLoading();
                String string = getString(R.string.successfully);
                j.d(string, "getString(R.string.successfully)");
                showSuccess(string);
                Button btn = (MaterialButton) _$_findCachedViewById(R.id.btn_next);
                j.d(btn, "btn_next");
                btn.setEnabled(true);
                _$_findCachedViewById(R.id.btn_next).setOnClickListener(new PersonalFormClickListener(this));
            } else if (it instanceof SelfieState.Error) {
                dismissLoading();
                Button btn = (MaterialButton) _$_findCachedViewById(R.id.btn_next);
                j.d(btn, "btn_next");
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
        // Without a "profile" extra, a Profile with every field null except the 0L, -1 and 3
        // arguments is used, so later code never gets a null profile.
        if (parcelable == null) {
            parcelable = new Profile(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0L,
                    null, null, null, null, -1, 3);
        }
        profile = parcelable;


        b0.a.a.a(profile.toString());

        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
        j.d(toolbar, "toolbar");
        String string = getString(R.string.take_selfie_with_ktp);
        j.d(string, "getString(R.string.take_selfie_with_ktp)");
        setupToolbar(toolbar, string, new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));

        MaterialButton btnTakeSelfie = (MaterialButton) _$_findCachedViewById(R.id.btn_take_selfie);
        btnTakeSelfie.setOnClickListener(new SelfieCamClickListener((TakeSelfieActivity) this));

        Button btn = (MaterialButton) _$_findCachedViewById(R.id.btn_next);
        j.d(btn, "btn_next");
        // Stays disabled until the upload observer reports Success.
        btn.setEnabled(false);

        SelfieViewModel viewModel_obs = (SelfieViewModel) this.viewModel.getValue();
        viewModel_obs.selfieState.d(this, uploadObserver);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 1001 is handled. Any other code resets the preview to the ic_selfie
        // drawable. A null intent or a missing "selfie" extra does nothing.
        if (i == 1001) {
            String imgPath = null;
            if (intent != null) {
                imgPath = intent.getStringExtra("selfie");
            }
            if (imgPath != null) {
                b0.a.a.a("Path: " + imgPath);
                // The preview is loaded from the same path that is then uploaded.
                t.d.a.h requestBuilder = t.d.a.b.f(this).l();
                requestBuilder.J = imgPath;
                requestBuilder.M = true;
                requestBuilder.x((ImageView) _$_findCachedViewById(R.id.img_selfie));

                SelfieViewModel viewModel = (SelfieViewModel) this.viewModel.getValue();
                File file = new File(imgPath);

                // Start the upload coroutine as a standalone job on the default dispatcher
                UploadSelfieCoroutine upload = new UploadSelfieCoroutine(viewModel, file, null);
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, upload);
            }
        } else {
            t.d.a.b.f(this).n(R.drawable.ic_selfie).x((ImageView) _$_findCachedViewById(R.id.img_selfie));
        }
    }

    /**
     * Caches each view by id. A lookup that finds nothing caches null, so findViewById runs again
     * on the next call for that id.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final int ZERO_RESULT = 0;

    /**
     * The upload observer; the next-step listener reaches the activity through it.
     */
    public abstract class StateObserver implements r_2<SelfieState> {
        public final TakeSelfieActivity activity = TakeSelfieActivity.this;
    }
}
