/*
 * Holds one bank's code and name as Gson reads them from the "code" and "name" keys. Both default
 * to an empty string and have getters but no setters. Two banks are equal when both code and name
 * are equal, compared null-safely.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualAccountBank {

    @SerializedName("code")
    private final String code;

    @SerializedName("name")
    private final String name;

    public VirtualAccountBank() {
        this.code = "";
        this.name = "";
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VirtualAccountBank) {
                VirtualAccountBank virtualAccountBank = (VirtualAccountBank) other;
                if (Intrinsics.areEqual(code, virtualAccountBank.code) && Intrinsics.areEqual(name, virtualAccountBank.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes code hash * 31 + name hash, using 0 for null. For example, code "A" (65) and name
     * "B" (66) give 65*31 + 66 = 2081, and the empty defaults give 0.
     */
    public int hashCode() {
        String code = this.code;
        int hashCode = 0 * 31;

        hashCode = ((hashCode + (code != null ? code.hashCode() : 0)) * 31);
        String name = this.name;
        return hashCode + (name != null ? name.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("VirtualAccountBank(code=");
        builder.append(code);
        builder.append(", name=");
        builder.append(name);
        builder.append(")");
        return builder.toString();
    }
}
