package app.otp;

/**
 * Publishes VerifyOtpState.Success for a verification; the value it receives is only logged.
 */
public final class SendSuccessConsumer<T> implements v.a.r.b {
    public final OtpViewModel viewModel;

    @Override
    public void a(Object o) {
        b0.a.a.a("SendOTPState.Success(" + o + ")");
        viewModel.verifyOtpState.h(VerifyOtpState.Success.INSTANCE);
    }

    public SendSuccessConsumer(OtpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
