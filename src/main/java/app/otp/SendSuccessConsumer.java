/*
 * The success callback of OTP verification: it logs the response and sets verifyOtpState to
 * Success, whatever the response holds.
 */
package app.otp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class SendSuccessConsumer<T> implements Consumer {
    public final OtpViewModel viewModel;

    @Override
    public void accept(Object o) {
        Timber.d("SendOTPState.Success(" + o + ")");
        viewModel.verifyOtpState.setValue(VerifyOtpState.Success.INSTANCE);
    }

    public SendSuccessConsumer(OtpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
