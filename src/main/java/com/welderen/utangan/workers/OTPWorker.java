package com.welderen.utangan.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.repository.AuthRepository;

import io.reactivex.Single;

import w.c;
import w.d;
import w.t.b.j;

import z.a.c.f;

/**
 * Background job that sends the OTP from its input data and turns the response or error into the
 * worker's result.
 */
public final class OTPWorker extends RxWorker implements f {
   public final c repository$delegate = t.l.a.a.R(d.NONE, new OtpRepositoryProvider(this, null, null));

   @Override
   public Single<ListenableWorker.Result> createWork() {
      // Reads the OTP token from the worker's input data.
      Object value = getInputData().getKeyValueMap().get("otp");
      Single success = null;
      // A value under "otp" that is not a String is treated as missing.
      if (!(value instanceof String)) {
         value = null;
      }

      String otp = (String)value;
      // A missing OTP becomes an empty string, so the send is still attempted instead of failing
      // early.
      if (otp == null) {
         otp = "";
      }

      j.d(otp, "inputData.getString(OTP_KEY) ?: \"\"");
      // Responses go through OtpSendSuccessMapper, and errors go to OtpSendErrorHandler.
      Single sendResult = ((AuthRepository)this.repository$delegate.getValue()).sendOTP(otp).map(OtpSendSuccessMapper.INSTANCE);
      OtpSendErrorHandler errorHandler = OtpSendErrorHandler.INSTANCE;
      success = sendResult.doOnError(errorHandler);
      j.d(success, "repository.sendOTP(token\u2026esult.failure()\n        }");
      return success;
   }

   public OTPWorker(Context context, WorkerParameters workerParameters) {
      super(context, workerParameters);
      j.e(context, "context");
      j.e(workerParameters, "workerParameters");
   }

   @Override
   public z.a.c.a a() {
      return t.l.a.a.C();
   }
}
