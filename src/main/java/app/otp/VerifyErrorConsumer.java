package app.otp;

/**
 * Publishes a VerifyOtpState.Error with a fixed message; the actual error is only logged.
 */
public final class VerifyErrorConsumer<T> implements v.a.r.b {
    public final OtpViewModel viewModel;

    @Override
    public void a(Object o) {
        b0.a.a.b("VerifyOTPState.Error(" + o + ")");
        viewModel.verifyOtpState.h(new VerifyOtpState.Error("Gagal menvalidasi OTP"));
    }

    public VerifyErrorConsumer(OtpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
