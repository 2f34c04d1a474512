/*
 * Carries a JSON list of KotaKabupaten entries under the key kota_kabupaten, with equality,
 * hashing and printing delegated to the list. It starts as an empty list, so a reply without that
 * key still yields a non-null list.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import app.model.KotaKabupaten;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CityResponse {
    @SerializedName("kota_kabupaten")
    private final List<KotaKabupaten> kotaKabupaten;

    public CityResponse() {
        this.kotaKabupaten = CollectionsKt.emptyList();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CityResponse ? Intrinsics.areEqual(this.kotaKabupaten, ((CityResponse) obj).kotaKabupaten) : false;
    }

    public final List<KotaKabupaten> getKotaKabupaten() {
        return this.kotaKabupaten;
    }

    public int hashCode() {
        List<KotaKabupaten> list = this.kotaKabupaten;
        // A null list, as an explicit JSON null would give, hashes to 0.
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "CityResponse(kotaKabupaten=" + this.kotaKabupaten + ")";
    }
}
