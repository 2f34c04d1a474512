/*
 * Handles clicks on the logout screen, with the behavior chosen by the type code given at
 * construction. Codes 0 and 1 open the terms and privacy screens from the LogoutFragment target.
 * Code 2 stores a preference flag, then runs the logout request through the view model's
 * repository on the I/O scheduler and delivers the results on the main thread. Any other code
 * throws.
 */
package app.logout;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import app.repository.AuthRepository;
import app.repository.ErrorConsumer;
import app.repository.RefreshConsumer;
import app.repository.RemoteRepository;
import app.api.LoanApi2;

import com.welderen.utangan.ui.privacy.PrivacyActivity;
import com.welderen.utangan.ui.termcondition.TermConditionActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Every branch casts this to LogoutFragment, so any other object fails with ClassCastException
     * on click.
     */
    public final Object target;

    public AgreementClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            LoanApi2.UiUtils.pushActivity((LogoutFragment) this.target, TermConditionActivity.class);
        } else if (type == 1) {
            LoanApi2.UiUtils.pushActivity((LogoutFragment) this.target, PrivacyActivity.class);
        } else if (type == 2) {
            Activity it = ((LogoutFragment) this.target).getActivity();
            // Without an attached activity the preference write is skipped, but logout still goes
            // ahead.
            if (it != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Intrinsics.checkNotNullParameter(it, "activity");
                // Mode 0 keeps the preferences private to the app, and apply writes them
                // asynchronously.
                SharedPreferences.Editor editor = it.getSharedPreferences("warning", 0).edit();
                editor.putBoolean("available", true);
                editor.apply();
            }
            LogoutViewModel viewModel = ((LogoutFragment) this.target).getViewModel();
            AuthRepository repository = viewModel.repository;
            RemoteRepository remoteRepository = repository.remoteRepository;
            String authorization = repository.getAuthorization();
            Intrinsics.checkNotNullParameter(authorization, "authorization");
            io.reactivex.Single logoutRequest = remoteRepository.authService.logout(authorization);
            // The request is wrapped first with RefreshConsumer and then with
            // ErrorConsumer, both bound to the same repository.
            RefreshConsumer successAction = new RefreshConsumer(repository);
            io.reactivex.Single withSuccessAction = logoutRequest.doOnSuccess(successAction);
            ErrorConsumer deleteAuthAction = new ErrorConsumer(repository);
            io.reactivex.Single logout = withSuccessAction.doOnError(deleteAuthAction);
            Intrinsics.checkNotNullExpressionValue(logout, "remoteRepository.logout(…ry.deleteAuth()\n        }");
            // The network work runs on the I/O scheduler, and observeOn below moves the callbacks
            // to the main thread before the view model's consumers see them.
            io.reactivex.Single subscribedLogout = logout.subscribeOn(Schedulers.io());
            io.reactivex.Scheduler mainScheduler = AndroidSchedulers.mainThread();
            LogoutStartConsumer startConsumer = new LogoutStartConsumer(viewModel);
            LogoutSuccessConsumer outcomeConsumer = new LogoutSuccessConsumer(viewModel);
            LogoutErrorConsumer errorConsumer = new LogoutErrorConsumer(viewModel);
            // startConsumer runs when the subscription begins, before any result; after that,
            // either the success consumer or the error consumer runs, not both.
            io.reactivex.disposables.Disposable observer = subscribedLogout.observeOn(mainScheduler)
                    .doOnSubscribe(startConsumer).subscribe(outcomeConsumer, errorConsumer);
            Intrinsics.checkNotNullExpressionValue(observer, "repository.logout()\n    …      }\n                )");
            // Registers the subscription in the view model's container, so clearing that container
            // can dispose of it.
            viewModel.disposables.add(observer);
        } else {
            // throw null raises a NullPointerException for any unknown type code.
            throw null;
        }
    }
}
