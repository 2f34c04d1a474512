package unnamed;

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

import com.welderen.utangan.ui.form.liveness.LivenessFormActivity;

import java.util.Objects;

import w.t.b.j;

/**
 * Type 0 starts the liveness check and type 1 submits the profile. Any other type throws
 * NullPointerException.
 */
public final class LivenessClickListener implements View.OnClickListener {
    public final int type;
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
            // The result comes back under the activity's own requestCode.
            livenessFormActivity.startActivityForResult(intent, livenessFormActivity.requestCode);
        } else if (type == 1) {
            BankFormViewModel viewModel = (BankFormViewModel) ((LivenessFormActivity) this.target).viewModelLazy.getValue();
            Profile profile = ((LivenessFormActivity) this.target).profile;
            // Without a profile nothing is submitted and the click ends in a throw.
            if (profile != null) {
                j.e(profile, "profile");
                AuthRepository repository = viewModel.repository;
                j.e(profile, "profile");
                RemoteRepository remoteRepository = repository.remoteRepository;
                String authorization = repository.getAuthorization();
                j.e(authorization, "authorization");
                j.e(profile, "profile");
                v.a.k submitRequest = remoteRepository.accountService.submitAccount(authorization, profile);
                OutcomeMapper mapper = OutcomeMapper.INSTANCE;
                // The submit response is mapped through OutcomeMapper before it reaches the
                // observers.
                v.a.k submitAccount = new v.a.s.d.c.f(submitRequest, mapper);
                j.d(submitAccount, "accountService.submitAcc…\n        it.success\n    }");
                v.a.k subscribedSubmit = submitAccount.g(v.a.t.a.c);
                v.a.j mainScheduler = v.a.o.a.a.a();
                // Start, result and error callbacks all report to the view model.
                SubmitStartObserver startObserver = new SubmitStartObserver(viewModel);
                SubmitResultObserver resultConsumer = new SubmitResultObserver(viewModel);
                SubmitErrorObserver errorConsumer = new SubmitErrorObserver(viewModel);
                v.a.s.c.a observer = new v.a.s.c.a(resultConsumer, errorConsumer);
                Objects.requireNonNull(observer, "observer is null");
                // A NullPointerException during subscription passes through unchanged. Any other
                // throwable goes to t.l.a.a.o0 and is rethrown as a NullPointerException carrying
                // it as cause.
                try {
                    v.a.s.d.c.d.a startingObserver = new v.a.s.d.c.d.a(observer, startObserver);
                    Objects.requireNonNull(startingObserver, "observer is null");
                    try {
                        subscribedSubmit.e(new v.a.s.d.c.g.a(startingObserver, mainScheduler));
                    } catch (NullPointerException throwable) {
                        throw throwable;
                    } catch (Throwable throwable) {
                        t.l.a.a.o0(throwable);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(throwable);
                        throw nullPointerException;
                    }
                } catch (NullPointerException throwable) {
                    throw throwable;
                } catch (Throwable throwable) {
                    t.l.a.a.o0(throwable);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(throwable);
                    throw nullPointerException;
                }
                j.d(observer, "repository.submitAccount…      }\n                )");
                // The observer is registered with the view model's disposables so the subscription
                // is tracked there.
                viewModel.disposables.b(observer);
                return;
            }
            j.k("profile");
            throw null;
        } else {
            throw null;
        }
    }
}
