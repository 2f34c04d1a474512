package app.api;

import app.model.VillageResponse;
import app.api.response.CityResponse;
import app.api.response.DistrictResponse;
import app.api.response.ProvinceResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.core.k;

/**
 * These lookups take no Authorization header.
 */
public interface DaerahApi {

    @GET("/api/v1/daerahindonesia/provinsi")
    k<ProvinceResponse> getProvinsi();

    /**
     * An int query is always sent, including 0 as "0", so callers cannot omit the parameter.
     */
    @GET("/api/v1/daerahindonesia/kota")
    k<CityResponse> getKota(
            @Query("id_provinsi") int provinceId
    );

    @GET("/api/v1/daerahindonesia/kecamatan")
    k<DistrictResponse> getKecamatan(
            @Query("id_kota") int cityId
    );

    @GET("/api/v1/daerahindonesia/kelurahan")
    k<VillageResponse> getKelurahan(
            @Query("id_kecamatan") int districtId
    );

}
