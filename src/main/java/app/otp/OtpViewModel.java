/*
 * Holds the OTP screen's state as three LiveData streams: countdown, sending and verification. It
 * also runs the send-OTP request. sendOtp subscribes on the io scheduler and delivers results on
 * the main thread. Each subscription is added to the inherited disposables, which onCleared clears
 * after cancelling any running timer. The separate consumer classes write verification results
 * into verifyOtpState, and the countdown timer writes timerState.
 */
package app.otp;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import app.ui.base.BaseViewModel;
import app.repository.AuthRepository;

public final class OtpViewModel extends BaseViewModel {
    /**
     * May be null; onCleared() checks for that before cancelling.
     */
    public CountDownTimer timer;
    public final AuthRepository repository;
    /**
     * Holds Progress with the formatted remaining time on each tick, then Finished when the
     * countdown ends.
     */
    public final MutableLiveData<TimerState> timerState;
    public final MutableLiveData<SendOtpState> sendOtpState;
    public final MutableLiveData<VerifyOtpState> verifyOtpState;

    @Override
    public void onCleared() {
        CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        disposables.clear();
    }

    public final void sendOtp(String token) {
        // Loading is set when subscribe is called, on the calling thread. Success and error arrive
        // through observeOn on the main thread, where setValue may be called.
        io.reactivex.disposables.Disposable disposable = repository.sendOTP(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Timber.d("SendOTPState.Loading");
                OtpViewModel.this.sendOtpState.setValue(SendOtpState.Loading.INSTANCE);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Timber.d("SendOTPState.Success");
                OtpViewModel.this.sendOtpState.setValue(SendOtpState.Success.INSTANCE);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Timber.e("SendOTPState.Error(" + o + "))");
                // The cause is only logged; observers always receive the same fixed message.
                OtpViewModel.this.sendOtpState.setValue(new SendOtpState.Error("Gagal mengirimkan OTP"));
            }
        });
        // Tracked so onCleared() handles it along with the other subscriptions.
        disposables.add(disposable);
    }

    public OtpViewModel(AuthRepository repository) {
        super();
        this.repository = repository;
        timerState = new MutableLiveData<>();
        sendOtpState = new MutableLiveData<>();
        verifyOtpState = new MutableLiveData<>();
    }
}
