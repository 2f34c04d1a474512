package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import app.logout.LogoutErrorConsumer;
import app.logout.LogoutFragment;
import app.logout.LogoutStartConsumer;
import app.logout.LogoutSuccessConsumer;
import app.logout.LogoutViewModel;
import app.repository.AuthRepository;
import app.repository.DeleteAuthAction;
import app.repository.LogoutSuccessAction;
import app.repository.RemoteRepository;
import app.api.UiUtils;

import com.welderen.utangan.ui.privacy.PrivacyActivity;
import com.welderen.utangan.ui.termcondition.TermConditionActivity;

import java.util.Objects;

import w.t.b.j;

/**
 * One listener class serves three views, chosen by type. The target must be a LogoutFragment.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AgreementClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Type 0 opens terms, 1 opens privacy, 2 logs out. Any other value throws
        // NullPointerException.
        if (type == 0) {
            UiUtils.pushFragmentActivity((LogoutFragment) this.target, TermConditionActivity.class);
        } else if (type == 1) {
            UiUtils.pushFragmentActivity((LogoutFragment) this.target, PrivacyActivity.class);
        } else if (type == 2) {
            Activity it = ((LogoutFragment) this.target).k();
            // The "warning"/"available" flag is written only when an activity is returned. Logout
            // proceeds either way.
            if (it != null) {
                j.d(it, "it");
                j.e(it, "activity");
                // Mode 0 is MODE_PRIVATE. apply() writes asynchronously.
                SharedPreferences.Editor editor = it.getSharedPreferences("warning", 0).edit();
                editor.putBoolean("available", true);
                editor.apply();
            }
            LogoutViewModel viewModel = ((LogoutFragment) this.target).getViewModel();
            AuthRepository repository = viewModel.repository;
            RemoteRepository remoteRepository = repository.remoteRepository;
            String authorization = repository.getAuthorization();
            j.e(authorization, "authorization");
            v.a.k logoutRequest = remoteRepository.authService.logout(authorization);
            // The request is wrapped first with LogoutSuccessAction and then with
            // DeleteAuthAction, both bound to the same repository.
            LogoutSuccessAction successAction = new LogoutSuccessAction(repository);
            v.a.s.d.c.e withSuccessAction = new v.a.s.d.c.e(logoutRequest, successAction);
            DeleteAuthAction deleteAuthAction = new DeleteAuthAction(repository);
            v.a.k logout = new v.a.s.d.c.c(withSuccessAction, deleteAuthAction);
            j.d(logout, "remoteRepository.logout(…ry.deleteAuth()\n        }");
            v.a.k subscribedLogout = logout.g(v.a.t.a.c);
            v.a.j mainScheduler = v.a.o.a.a.a();
            // Start, success and error callbacks all report to the view model.
            LogoutStartConsumer startConsumer = new LogoutStartConsumer(viewModel);
            LogoutSuccessConsumer outcomeConsumer = new LogoutSuccessConsumer(viewModel);
            LogoutErrorConsumer errorConsumer = new LogoutErrorConsumer(viewModel);
            v.a.s.c.a observer = new v.a.s.c.a(outcomeConsumer, errorConsumer);
            Objects.requireNonNull(observer, "observer is null");
            // A NullPointerException during subscription passes through unchanged. Any other
            // throwable goes to t.l.a.a.o0 and is rethrown as a NullPointerException carrying it
            // as cause.
            try {
                v.a.s.d.c.d.a startObserver = new v.a.s.d.c.d.a(observer, startConsumer);
                Objects.requireNonNull(startObserver, "observer is null");
                try {
                    subscribedLogout.e(new v.a.s.d.c.g.a(startObserver, mainScheduler));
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
            j.d(observer, "repository.logout()\n    …      }\n                )");
            // The observer is registered with the view model's disposables so the subscription is
            // tracked there.
            viewModel.disposables.b(observer);
        } else {
            throw null;
        }
    }
}
