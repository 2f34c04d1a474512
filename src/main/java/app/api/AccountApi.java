/*
 * Declares the account endpoints as a Retrofit interface. Each method maps to one HTTP call and
 * returns an RxJava Single that emits the parsed response body once, or an error. Every call takes
 * its Authorization header value from the caller, so the token format is decided outside this
 * interface. Each upload sends one multipart part, and the profile update sends a Profile as the
 * request body.
 */
package app.api;

import app.model.Profile;
import app.api.response.GeneralResponse;
import app.api.response.LivenessResponse;
import app.api.response.OcrResponse;
import app.api.response.ProfileResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface AccountApi {

    @GET("/api/v1/account")
    Single<ProfileResponse> getAccount(
            @Header("Authorization") String accessToken
    );

    @Multipart
    @POST("/api/v1/account/upload/selfie")
    Single<GeneralResponse> uploadSelfie(
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part selfie
    );

    @Multipart
    @POST("/api/v1/account/upload/ktp")
    Single<GeneralResponse> uploadKtp(
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part file
    );

    /**
     * The argument goes into the URL path at {id}, not into a header or the body.
     */
    @POST("/api/v1/account/liveness/{id}")
    Single<LivenessResponse> checkLiveness(
            @Header("Authorization") String accessToken,
            @Path("id") String noRegisteredLiveness
    );

    @Multipart
    @POST("/api/v1/account/recognize/ktp")
    Single<OcrResponse> recognizeKtp(
            @Header("Authorization") String accessToken,
            @Part MultipartBody.Part file
    );

    @POST("/api/v1/account/profile")
    Single<GeneralResponse> updateProfile(
            @Header("Authorization") String accessToken,
            @Body Profile body
    );
}
