/*
 * Looks up regions level by level through Retrofit: provinces first, then cities for a province
 * id, districts for a city id and villages for a district id, each id sent as a query parameter.
 * None of these calls sends an Authorization header.
 */
package app.api;

import app.model.VillageResponse;
import app.api.response.CityResponse;
import app.api.response.DistrictResponse;
import app.api.response.ProvinceResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface DaerahApi {

    @GET("/api/v1/daerahindonesia/provinsi")
    Single<ProvinceResponse> getProvinsi();

    @GET("/api/v1/daerahindonesia/kota")
    Single<CityResponse> getKota(
            @Query("id_provinsi") int provinceId
    );

    @GET("/api/v1/daerahindonesia/kecamatan")
    Single<DistrictResponse> getKecamatan(
            @Query("id_kota") int cityId
    );

    @GET("/api/v1/daerahindonesia/kelurahan")
    Single<VillageResponse> getKelurahan(
            @Query("id_kecamatan") int districtId
    );

}
