/*
 * Pulls the data payload out of a profile response for an RxJava map step and returns it as a
 * plain Object.
 */
package app.repository;

import app.api.response.ProfileResponse;
import io.reactivex.functions.Function;

public final class ItemsMapper<T, R> implements Function<ProfileResponse, Object> {

    public static final ItemsMapper instance = new ItemsMapper();

    @Override
    public Object apply(ProfileResponse profileResponse) {
        return profileResponse.getData();
    }
}
