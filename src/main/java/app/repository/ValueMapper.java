/*
 * Unwraps a province response into its list of Provinsi models, so an RxJava stream can emit the
 * list itself.
 */
package app.repository;

import app.api.response.ProvinceResponse;
import app.model.Provinsi;
import io.reactivex.functions.Function;

import java.util.List;

public final class ValueMapper<T, R> implements Function<ProvinceResponse, List<Provinsi>> {

    public static final ValueMapper instance = new ValueMapper();

    @Override
    public List<Provinsi> apply(ProvinceResponse provinceResponse) {
        return provinceResponse.getProvinces();
    }
}
