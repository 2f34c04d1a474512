/*
 * Logs a failed OTP send at error level through Timber with the throwable's message; OTPWorker
 * uses the one shared INSTANCE.
 */
package com.welderen.utangan.workers;

import androidx.work.Data;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class OtpSendErrorHandler<T> implements Consumer {
   public static final OtpSendErrorHandler INSTANCE = new OtpSendErrorHandler<>();

   @Override
   public void accept(Object o) {
      Throwable it = (Throwable) o;
      Timber.e("Error : " + it.getMessage());
      Data data = Data.EMPTY;
   }
}
