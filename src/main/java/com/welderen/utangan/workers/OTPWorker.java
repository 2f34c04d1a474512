/*
 * Sends an OTP request in the background: createWork reads the token stored under the otp key,
 * calls AuthRepository.sendOTP with it, maps the response to a success result and logs any error.
 * The repository comes lazily from Koin through OtpRepositoryProvider, using the container this
 * worker reaches through getKoin.
 */
package com.welderen.utangan.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.repository.AuthRepository;

import io.reactivex.Single;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class OTPWorker extends RxWorker implements KoinComponent {
   public final Lazy repository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OtpRepositoryProvider(this, null, null));

   @Override
   public Single<ListenableWorker.Result> createWork() {
      // Reads the OTP token from the worker's input data.
      Object value = getInputData().getKeyValueMap().get("otp");
      Single success = null;
      // A missing key or a value of another type both end up as an empty token, which is still
      // sent.
      if (!(value instanceof String)) {
         value = null;
      }

      String otp = (String)value;
      if (otp == null) {
         otp = "";
      }

      Intrinsics.checkNotNullExpressionValue(otp, "inputData.getString(OTP_KEY) ?: \"\"");
      Single sendResult = ((AuthRepository)this.repository.getValue()).sendOTP(otp).map(OtpSendSuccessMapper.INSTANCE);
      OtpSendErrorHandler errorHandler = OtpSendErrorHandler.INSTANCE;
      // doOnError only logs; the Single still ends with the same error.
      success = sendResult.doOnError(errorHandler);
      Intrinsics.checkNotNullExpressionValue(success, "repository.sendOTP(token\u2026esult.failure()\n        }");
      return success;
   }

   public OTPWorker(Context context, WorkerParameters workerParameters) {
      super(context, workerParameters);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }
}
