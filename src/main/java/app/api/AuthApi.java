package app.api;

import app.api.response.AuthResponse;
import app.api.response.GeneralResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.core.k;

public interface AuthApi {

    @FormUrlEncoded
    @POST("/api/v1/auth/login")
    k<AuthResponse> login(
            @Field("phone_number") String phoneNumber,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("/api/v1/auth/register")
    k<AuthResponse> register(
            @Field("phone_number") String phoneNumber,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    @FormUrlEncoded
    @POST("/api/v1/auth/verify")
    k<GeneralResponse> verifyOtp(
            @Header("Authorization") String accessToken,
            @Field("otp_number") String otpNumber
    );

    @POST("/api/v1/auth/logout")
    k<GeneralResponse> logout(
            @Header("Authorization") String accessToken
    );

    @POST("/api/v1/auth/verify/send_otp")
    k<GeneralResponse> sendOtp(
            @Header("Authorization") String accessToken
    );
}
