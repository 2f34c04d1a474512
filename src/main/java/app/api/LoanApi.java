/*
 * Fetches the disbursement bank list as an ItemList, authorized by the caller-supplied
 * Authorization header value.
 */
package app.api;

import app.api.response.ItemList;

import retrofit2.http.GET;
import retrofit2.http.Header;

import io.reactivex.Single;

public interface LoanApi {

    @GET("/api/v1/loan/disbursement/bank")
    Single<ItemList> getDisbursementBank(
            @Header("Authorization") String accessToken
    );

}
