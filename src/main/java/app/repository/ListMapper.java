package app.repository;

import app.api.response.VirtualAccountBankList;
import io.reactivex.functions.Function;

/**
 * Stateless shared instance; hands the whole bank list to w.o.e.p.
 */
public final class ListMapper<T, R> implements Function<VirtualAccountBankList, Object> {

    public static final ListMapper instance = new ListMapper();

    @Override
    public Object apply(VirtualAccountBankList virtualAccountBankList) {
        return w.o.e.p(virtualAccountBankList);
    }
}
