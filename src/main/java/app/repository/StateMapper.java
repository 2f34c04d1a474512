/*
 * Maps a general response to its success flag, so an RxJava stream emits only that Boolean.
 */
package app.repository;

import app.api.response.GeneralResponse;
import io.reactivex.functions.Function;

public final class StateMapper<T, R> implements Function<GeneralResponse, Boolean> {

    public static final StateMapper instance = new StateMapper();

    @Override
    public Boolean apply(GeneralResponse generalResponse) {
        return generalResponse.getSuccess();
    }
}
