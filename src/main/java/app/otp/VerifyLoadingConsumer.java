/*
 * Runs when the OTP verification request is subscribed to and sets the view model's verifyOtpState
 * to the shared Loading instance.
 */
package app.otp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class VerifyLoadingConsumer<T> implements Consumer {
    public final OtpViewModel viewModel;

    @Override
    public void accept(Object o) {
        Timber.d("VerifyOTPState.Loading");
        viewModel.verifyOtpState.setValue(VerifyOtpState.Loading.INSTANCE);
    }

    public VerifyLoadingConsumer(OtpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
