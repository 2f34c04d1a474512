/*
 * Turns the OTP send response into a successful work result; the response is only logged at debug
 * level, not inspected, so any emitted response counts as success.
 */
package com.welderen.utangan.workers;

import androidx.work.ListenableWorker;

import app.api.response.GeneralResponse;

import app.logger.Logger;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSendSuccessMapper<T, R> implements Function {
   public static final OtpSendSuccessMapper INSTANCE = new OtpSendSuccessMapper<>();

   @Override
   public Object apply(Object o) {
      GeneralResponse it = (GeneralResponse) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Logger.debug("Success Send OTP : " + it);
      return ListenableWorker.Result.success();
   }
}
