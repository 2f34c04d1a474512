/*
 * Unwraps the payment list, read through getPays, from a virtual-account generation response and
 * emits it as an untyped Object in an RxJava map step.
 */
package app.repository;

import app.api.response.GenerateVABankResponse;
import io.reactivex.functions.Function;

public final class ProvinceMapper<T, R> implements Function<GenerateVABankResponse, Object> {

    public static final ProvinceMapper instance = new ProvinceMapper();

    @Override
    public Object apply(GenerateVABankResponse generateVABankResponse) {
        return generateVABankResponse.getPays();
    }
}
