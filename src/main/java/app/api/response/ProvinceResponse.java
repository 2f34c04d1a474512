/*
 * Carries the province list Gson reads from the "provinsi" key, defaulting to an empty list when
 * the key is absent. Equality, hash and text form all come from that single list, so two responses
 * are equal exactly when their lists are equal element by element.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.Provinsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProvinceResponse {

    @SerializedName("provinsi")
    private final List<Provinsi> provinces;

    public ProvinceResponse() {
        List provinsi = EmptyList.INSTANCE;
        this.provinces = provinsi;
    }

    public final List<Provinsi> getProvinces() {
        return provinces;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProvinceResponse) {
                ProvinceResponse provinceResponse = (ProvinceResponse) other;
                if (Intrinsics.areEqual(provinces, provinceResponse.provinces)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Delegates to the list's own hash; the default empty list hashes to 1, and a null list to 0.
     */
    public int hashCode() {
        List<Provinsi> list = provinces;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ProvinceResponse(provinsi=");
        builder.append(provinces);
        builder.append(")");
        return builder.toString();
    }
}
