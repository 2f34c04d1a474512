/*
 * Unwraps a VillageResponse into its Kelurahan list for an RxJava map step. The list is empty when
 * the JSON had no kelurahan key.
 */
package app.repository;

import app.model.Kelurahan;
import app.model.VillageResponse;
import io.reactivex.functions.Function;

import java.util.List;

public final class VillageMapper<T, R> implements Function<VillageResponse, List<Kelurahan>> {
    public static final VillageMapper instance = new VillageMapper();

    @Override
    public List<Kelurahan> apply(VillageResponse villageResponse) {
        return villageResponse.getVillages();
    }
}
