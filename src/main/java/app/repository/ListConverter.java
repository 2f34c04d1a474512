package app.repository;

import app.api.response.ItemList;
import io.reactivex.functions.Function;

/**
 * Stateless shared instance; passes the whole item list to w.o.e.p.
 */
public final class ListConverter<T, R> implements Function<ItemList, Object> {
    public static final ListConverter instance = new ListConverter();

    @Override
    public Object apply(ItemList itemList) {
        return w.o.e.p(itemList);
    }
}
