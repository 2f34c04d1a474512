/*
 * Declares the login, registration, OTP and logout endpoints for Retrofit, each returning an
 * RxJava Single. Login and register post form-encoded fields with no token and yield an
 * AuthResponse. Verifying an OTP, sending an OTP and logging out carry the caller's Authorization
 * value.
 */
package app.api;

import app.api.response.AuthResponse;
import app.api.response.GeneralResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface AuthApi {

    @FormUrlEncoded
    @POST("/api/v1/auth/login")
    Single<AuthResponse> login(
            @Field("phone_number") String phoneNumber,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("/api/v1/auth/register")
    Single<AuthResponse> register(
            @Field("phone_number") String phoneNumber,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    @FormUrlEncoded
    @POST("/api/v1/auth/verify")
    Single<GeneralResponse> verifyOtp(
            @Header("Authorization") String accessToken,
            @Field("otp_number") String otpNumber
    );

    /**
     * No body is declared, so this POST carries only the Authorization header.
     */
    @POST("/api/v1/auth/logout")
    Single<GeneralResponse> logout(
            @Header("Authorization") String accessToken
    );

    @POST("/api/v1/auth/verify/send_otp")
    Single<GeneralResponse> sendOtp(
            @Header("Authorization") String accessToken
    );
}
