package app.otp;

/**
 * Publishes VerifyOtpState.Loading; the value it receives is ignored.
 */
public final class VerifyLoadingConsumer<T> implements v.a.r.b {
    public final OtpViewModel viewModel;

    @Override
    public void a(Object o) {
        b0.a.a.a("VerifyOTPState.Loading");
        viewModel.verifyOtpState.h(VerifyOtpState.Loading.INSTANCE);
    }

    public VerifyLoadingConsumer(OtpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
