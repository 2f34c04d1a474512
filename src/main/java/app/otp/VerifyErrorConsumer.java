/*
 * The error callback of OTP verification: it logs the error and sets verifyOtpState to an Error
 * with a fixed message, so observers never see the cause.
 */
package app.otp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class VerifyErrorConsumer<T> implements Consumer {
    public final OtpViewModel viewModel;

    @Override
    public void accept(Object o) {
        Timber.e("VerifyOTPState.Error(" + o + ")");
        viewModel.verifyOtpState.setValue(new VerifyOtpState.Error("Gagal menvalidasi OTP"));
    }

    public VerifyErrorConsumer(OtpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
