/*
 * Handles clicks on the liveness form, with the behavior chosen by the type code. Code 0 starts
 * the liveness check activity for a result under the form's requestCode. Code 1 sends the stored
 * profile through the repository's update call and maps the response with OutcomeMapper. It then
 * reports the start, result and error to the bank form view model on the main thread. Any other
 * code throws.
 */
package com.welderen.utangan.ui.form.liveness;

import ai.advance.liveness.sdk.activity.LivenessActivity;

import android.content.Intent;
import android.view.View;

import app.bank.submit.BankFormViewModel;
import app.bank.submit.SubmitErrorObserver;
import app.bank.submit.SubmitResultObserver;
import app.bank.submit.SubmitStartObserver;
import app.model.Profile;
import app.repository.AuthRepository;
import app.repository.OutcomeMapper;
import app.repository.RemoteRepository;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class LivenessClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Both branches cast this to LivenessFormActivity, so it must be that activity.
     */
    public final Object target;

    public LivenessClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            Intent intent = new Intent((LivenessFormActivity) this.target, LivenessActivity.class);
            LivenessFormActivity livenessFormActivity = (LivenessFormActivity) this.target;
            // The result comes back to the activity's onActivityResult, matched by its
            // requestCode.
            livenessFormActivity.startActivityForResult(intent, livenessFormActivity.requestCode);
        } else if (type == 1) {
            // Reading the lazy value yields the view model, and the cast assumes it is a
            // BankFormViewModel.
            BankFormViewModel viewModel = (BankFormViewModel) ((LivenessFormActivity) this.target).viewModelLazy.getValue();
            Profile profile = ((LivenessFormActivity) this.target).profile;
            if (profile != null) {
                Intrinsics.checkNotNullParameter(profile, "profile");
                AuthRepository repository = viewModel.repository;
                Intrinsics.checkNotNullParameter(profile, "profile");
                RemoteRepository remoteRepository = repository.remoteRepository;
                String authorization = repository.getAuthorization();
                Intrinsics.checkNotNullParameter(authorization, "authorization");
                Intrinsics.checkNotNullParameter(profile, "profile");
                Single submitRequest = remoteRepository.accountService.updateProfile(authorization, profile);
                OutcomeMapper mapper = OutcomeMapper.instance;
                // The mapper turns the raw response into the value that the result observer
                // receives.
                Single submitAccount = submitRequest.map(mapper);
                Intrinsics.checkNotNullExpressionValue(submitAccount, "accountService.submitAcc…\n        it.success\n    }");
                // The request runs on the I/O scheduler, the callbacks return on the main thread,
                // and the start observer runs at subscription.
                Single subscribedSubmit = submitAccount.subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                SubmitStartObserver startObserver = new SubmitStartObserver(viewModel);
                SubmitResultObserver resultConsumer = new SubmitResultObserver(viewModel);
                SubmitErrorObserver errorConsumer = new SubmitErrorObserver(viewModel);
                Disposable observer = subscribedSubmit.observeOn(mainScheduler).doOnSubscribe(startObserver).subscribe(resultConsumer, errorConsumer);
                Intrinsics.checkNotNullExpressionValue(observer, "repository.submitAccount…      }\n                )");
                // Tracked in the view model's disposables, so that container can dispose of it.
                viewModel.disposables.add(observer);
                return;
            }
            // Reached only when profile is null; it throws UninitializedPropertyAccessException
            // instead of submitting.
            Intrinsics.throwUninitializedPropertyAccessException("profile");
            throw null;
        } else {
            // Any unknown type code ends in a NullPointerException.
            throw null;
        }
    }
}
