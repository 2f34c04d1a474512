package app.otp;

import android.os.CountDownTimer;

import timber.log.Timber;

/**
 * Pushes each tick to the owner's timerState as Progress, and the end as Finished.
 */
public final class OtpCountdownTimer extends CountDownTimer {
    public final OtpViewModel owner;

    @Override
    public void onFinish() {
        Timber.d("finish");
        owner.timerState.setValue(TimerState.Finished.INSTANCE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated, so 59999 ms left shows "59s".
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        String prefix = minutes >= 1L ? minutes + ":" : "";
        // Seconds after a minute are zero-padded: 65000 ms shows "1:05m" and 90000 ms shows "1:30m".
        long remainder = seconds % 60;
        // Shows "m:ssm" while at least a minute is left, else "ss".
        String timer = prefix + (minutes >= 1L && remainder < 10 ? "0" : "") + remainder + (minutes >= 1L ? 'm' : 's');
        Timber.d("timer: " + timer);
        owner.timerState.setValue(new TimerState.Progress(timer));
    }

    public OtpCountdownTimer(OtpViewModel owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }
}
