/*
 * Unwraps the district list, read through getKecamatan, from a district response and emits it as
 * an untyped Object in an RxJava map step.
 */
package app.repository;

import app.api.response.DistrictResponse;
import io.reactivex.functions.Function;

public final class ResponseMapper<T, R> implements Function<DistrictResponse, Object> {

    public static final ResponseMapper instance = new ResponseMapper();

    @Override
    public Object apply(DistrictResponse districtResponse) {
        return districtResponse.getKecamatan();
    }
}
