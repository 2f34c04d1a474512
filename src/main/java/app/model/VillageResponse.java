/*
 * Wraps the list of villages parsed from JSON under the key kelurahan. Equality, hashing and the
 * text form are based on that list alone.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import static java.util.Collections.emptyList;

public final class VillageResponse {

    @SerializedName("kelurahan")
    private final List<Kelurahan> villages;

    /**
     * An empty list stays when Gson finds no kelurahan key.
     */
    public VillageResponse() {
        this.villages = emptyList();
    }

    public List<Kelurahan> getVillages() {
        return villages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VillageResponse)) {
            return false;
        }
        VillageResponse other = (VillageResponse) o;
        return Objects.equals(villages, other.villages);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0.
        return villages != null ? villages.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VillageResponse(kelurahan=" + villages + ")";
    }
}
