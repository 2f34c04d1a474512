/*
 * Carries a JSON list of Kecamatan entries under the key kecamatan; equality, hashing and printing
 * all defer to that list. The constructor sets an empty list, so callers get a non-null list when
 * the key is absent.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import app.model.Kecamatan;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DistrictResponse {
    @SerializedName("kecamatan")
    private final List<Kecamatan> kecamatan;

    public DistrictResponse() {
        this.kecamatan = CollectionsKt.emptyList();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof DistrictResponse ? Intrinsics.areEqual(this.kecamatan, ((DistrictResponse) obj).kecamatan) : false;
    }

    public final List<Kecamatan> getKecamatan() {
        return this.kecamatan;
    }

    public int hashCode() {
        List<Kecamatan> list = this.kecamatan;
        // Matches equals by treating a null list consistently and hashing it as 0.
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "DistrictResponse(kecamatan=" + this.kecamatan + ")";
    }
}
