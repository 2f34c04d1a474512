/*
 * Unwraps a city response into its list of KotaKabupaten regencies, so RxJava streams can emit the
 * list directly.
 */
package app.repository;

import app.api.response.CityResponse;
import app.model.KotaKabupaten;
import io.reactivex.functions.Function;

import java.util.List;

public final class DataMapper<T, R> implements Function<CityResponse, List<KotaKabupaten>> {
    public static final DataMapper instance = new DataMapper();

    @Override
    public List<KotaKabupaten> apply(CityResponse cityResponse) {
        return cityResponse.getKotaKabupaten();
    }
}
