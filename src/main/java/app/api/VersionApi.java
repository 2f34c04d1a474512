/*
 * Fetches app version data as an AppUpdate, with no Authorization header.
 */
package app.api;

import app.model.AppUpdate;

import retrofit2.http.GET;

import io.reactivex.Single;

public interface VersionApi {

    @GET("/api/mobile/version")
    Single<AppUpdate> getVersion();

}
