/*
 * Watches the OTP entry field. Once at least four characters are typed, it hides the keyboard and
 * submits the code for verification. The request runs on the io scheduler and saves the
 * authentication on success through SaveAuthConsumer. It reports loading, success and failure to
 * the view model's verifyOtpState, with results delivered on the main thread.
 */
package app.otp;

import android.text.Editable;
import android.text.TextWatcher;

import com.chaos.view.PinView;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.otp.OTPActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import app.model.Authentication;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;
import app.repository.SaveAuthConsumer;
import app.api.LoanApi2;

public final class OtpTextWatcher implements TextWatcher {
    public final OTPActivity activity;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change that leaves four or more characters starts a new request. Null or shorter
        // text is only logged.
        if (s != null && s.length() >= 4) {
            OTPActivity otpActivity = activity;
            PinView otpView = (PinView) otpActivity.findCachedViewById(R.id.otp_view);
            LoanApi2.UiUtils.hideKeyboard(otpActivity, otpView);
            Timber.d("Ready to Action");
            OTPActivity currentActivity = activity;
            Authentication authentication = currentActivity.getAuth();
            if (authentication != null) {
                OtpViewModel viewModel = currentActivity.getViewModel();
                String otpNumber = s.toString();
                AuthRepository repository = viewModel.repository;
                RemoteRepository remoteRepository = repository.remoteRepository;
                // The token is sent in the authorization value with a Bearer prefix.
                String authorization = "Bearer " + authentication.getToken();
                io.reactivex.Single response = remoteRepository.authService.verifyOtp(authorization, otpNumber);
                // Built from the repository and the authentication that was used. As a doOnSuccess
                // step placed before observeOn, it runs on the io thread before the result reaches
                // the main thread.
                SaveAuthConsumer saveAuth = new SaveAuthConsumer<>(repository, authentication);
                io.reactivex.Single verification = response.doOnSuccess(saveAuth);
                // doOnSubscribe sets Loading when the subscription starts; the two consumers then
                // write Success or Error.
                io.reactivex.disposables.Disposable disposable = verification.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new VerifyLoadingConsumer<>(viewModel))
                        .subscribe(new SendSuccessConsumer<>(viewModel), new VerifyErrorConsumer<>(viewModel));
                // Kept with the view model's other subscriptions, so its onCleared() handles this one too.
                viewModel.disposables.add(disposable);
            }
        }
        // Logs the typed text on every change, including changes that trigger verification.
        Timber.d("OTP: " + s);
    }

    public OtpTextWatcher(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
}
