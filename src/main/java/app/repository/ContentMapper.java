/*
 * Extracts the data payload from a loans response for an RxJava map step and returns it as an
 * untyped Object.
 */
package app.repository;

import app.api.response.GetLoansResponse;
import io.reactivex.functions.Function;

public final class ContentMapper<T, R> implements Function<GetLoansResponse, Object> {

    public static final ContentMapper instance = new ContentMapper();

    @Override
    public Object apply(GetLoansResponse getLoansResponse) {
        return getLoansResponse.getData();
    }
}
