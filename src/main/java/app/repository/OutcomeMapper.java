/*
 * Reduces a general response to its success flag, so an RxJava stream emits just a Boolean.
 */
package app.repository;

import app.api.response.GeneralResponse;
import io.reactivex.functions.Function;

public final class OutcomeMapper<T, R> implements Function<GeneralResponse, Boolean> {
    public static final OutcomeMapper instance = new OutcomeMapper();

    @Override
    public Boolean apply(GeneralResponse it) {
        return it.getSuccess();
    }
}
