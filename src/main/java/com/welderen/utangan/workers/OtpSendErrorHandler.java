package com.welderen.utangan.workers;

import androidx.work.Data;

import v.a.r.b;

public final class OtpSendErrorHandler<T> implements b {
   public static final OtpSendErrorHandler INSTANCE = new OtpSendErrorHandler<>();

   @Override
   public void a(Object o) {
      Throwable it = (Throwable) o;
      // A throwable without a message logs "Error : null".
      b0.a.a.b("Error : " + it.getMessage());
      Data data = Data.EMPTY;
   }
}
