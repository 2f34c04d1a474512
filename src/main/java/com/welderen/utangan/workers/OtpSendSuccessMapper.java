package com.welderen.utangan.workers;

import androidx.work.ListenableWorker;

import app.api.response.GeneralResponse;

import app.logger.Logger;

import v.a.r.c;

import w.t.b.j;

public final class OtpSendSuccessMapper<T, R> implements c {
   public static final OtpSendSuccessMapper INSTANCE = new OtpSendSuccessMapper<>();

   @Override
   public Object a(Object o) {
      GeneralResponse it = (GeneralResponse) o;
      j.e(it, "it");
      // Every response is logged and mapped to the same result, and its content is never checked.
      Logger.debug("Success Send OTP : " + it);
      return ListenableWorker.Result.success();
   }
}
