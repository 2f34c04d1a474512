/*
 * Extracts the data payload of a virtual-account payment response for an RxJava map step, typed as
 * Object.
 */
package app.repository;

import app.api.response.PayVaResponse;
import io.reactivex.functions.Function;

public final class ResultMapper<T, R> implements Function<PayVaResponse, Object> {

    public static final ResultMapper instance = new ResultMapper();

    @Override
    public Object apply(PayVaResponse payVaResponse) {
        return payVaResponse.getData();
    }
}
