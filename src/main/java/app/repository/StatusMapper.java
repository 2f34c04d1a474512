/*
 * Reduces a general response to its success Boolean for an RxJava map step, the same mapping
 * OutcomeMapper performs.
 */
package app.repository;

import app.api.response.GeneralResponse;
import io.reactivex.functions.Function;

public final class StatusMapper<T, R> implements Function<GeneralResponse, Boolean> {

    public static final StatusMapper instance = new StatusMapper();

    @Override
    public Boolean apply(GeneralResponse generalResponse) {
        return generalResponse.getSuccess();
    }
}
