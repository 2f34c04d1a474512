/*
 * Converts a virtual-account bank list response into a Kotlin List for an RxJava map step. The
 * result is typed as Object, so downstream code must cast it.
 */
package app.repository;

import app.api.response.VirtualAccountBankList;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

/**
 * Stateless shared instance; hands the whole bank list to CollectionsKt.toList.
 */
public final class ListMapper<T, R> implements Function<VirtualAccountBankList, Object> {

    public static final ListMapper instance = new ListMapper();

    @Override
    public Object apply(VirtualAccountBankList virtualAccountBankList) {
        return CollectionsKt.toList(virtualAccountBankList);
    }
}
