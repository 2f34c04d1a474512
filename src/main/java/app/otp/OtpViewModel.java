package app.otp;

import android.os.CountDownTimer;

import s.n.q_2;

import app.ui.base.BaseViewModel;
import app.repository.AuthRepository;

/**
 * Holds the send and verify OTP states and the countdown timer for the OTP screen.
 */
public final class OtpViewModel extends BaseViewModel {
    /**
     * May be null; a() checks for that before cancelling.
     */
    public CountDownTimer timer;
    public final AuthRepository repository;
    public final q_2<TimerState> timerState;
    public final q_2<SendOtpState> sendOtpState;
    public final q_2<VerifyOtpState> verifyOtpState;

    /**
     * Cancels any running timer first, so the timer stops together with the subscriptions.
     */
    @Override
    public void a() {
        CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        disposables.clear();
    }

    /**
     * Publishes Loading, then either Success or an Error with a fixed message; the actual error is
     * only logged.
     */
    public final void sendOtp(String token) {
        io.reactivex.disposables.Disposable disposable = repository.sendOTP(token).subscribeOn(v.a.t.a.c).observeOn(v.a.o.a.a.a()).doOnSubscribe(new v.a.r.b() {
            @Override
            public void a(Object o) {
                b0.a.a.a("SendOTPState.Loading");
                OtpViewModel.this.sendOtpState.h(SendOtpState.Loading.INSTANCE);
            }
        }).subscribe(new v.a.r.b() {
            @Override
            public void a(Object o) {
                b0.a.a.a("SendOTPState.Success");
                OtpViewModel.this.sendOtpState.h(SendOtpState.Success.INSTANCE);
            }
        }, new v.a.r.b() {
            @Override
            public void a(Object o) {
                b0.a.a.b("SendOTPState.Error(" + o + "))");
                OtpViewModel.this.sendOtpState.h(new SendOtpState.Error("Gagal mengirimkan OTP"));
            }
        });
        // Tracked so a() handles it along with the other subscriptions.
        disposables.add(disposable);
    }

    public OtpViewModel(AuthRepository repository) {
        super();
        this.repository = repository;
        timerState = new q_2<>();
        sendOtpState = new q_2<>();
        verifyOtpState = new q_2<>();
    }
}
