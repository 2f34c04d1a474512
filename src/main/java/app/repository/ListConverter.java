package app.repository;

import app.api.response.ItemList;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

/**
 * Stateless shared instance; passes the whole item list to CollectionsKt.toList.
 */
public final class ListConverter<T, R> implements Function<ItemList, Object> {
    public static final ListConverter instance = new ListConverter();

    @Override
    public Object apply(ItemList itemList) {
        return CollectionsKt.toList(itemList);
    }
}
