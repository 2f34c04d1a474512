/*
 * Parcelable model of a bank with a code, a name and two capability flags, each tied to a JSON key
 * by Gson. Instances come from three places: the four-argument constructor, the mask constructor
 * that swaps chosen arguments for defaults, or BankCreator reading a Parcel. BankCreator reads
 * fields in the order writeToParcel writes them. equals and hashCode compare all four fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Bank implements Parcelable {

    public static final Creator CREATOR = new BankCreator();
    @SerializedName("can_disburse")
    private boolean canDisburse;
    @SerializedName("can_name_validate")
    private final boolean canNameValidate;
    @SerializedName("code")
    private final String code;
    @SerializedName("name")
    private final String name;

    public Bank() {
        // Mask 15 is 1+2+4+8 and sets every bit, so both flags become false and code and name
        // become "".
        this(false, false, null, null, 15);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Bank(boolean canDisburse, boolean canNameValidate, String code, String name, int mask) {
        // Bit 1 selects canDisburse, 2 canNameValidate, 4 code and 8 name. For example, mask 4
        // turns a null code into "" and keeps the given name. Defaults are put in before the null
        // checks run, so a null argument passes when its bit is set.
        canDisburse = (mask & 1) != 0 ? false : canDisburse;
        canNameValidate = (mask & 2) != 0 ? false : canNameValidate;
        code = (mask & 4) != 0 ? "" : code;
        name = (mask & 8) != 0 ? "" : name;
        // If its bit is clear, a null code or name throws here.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.canDisburse = canDisburse;
        this.canNameValidate = canNameValidate;
        this.code = code;
        this.name = name;
    }

    public Bank(boolean canDisburse, boolean canNameValidate, String code, String name) {
        // Unlike the mask constructor, this one applies no defaults, so null strings always throw.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.canDisburse = canDisburse;
        this.canNameValidate = canNameValidate;
        this.code = code;
        this.name = name;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Bank) {
            Bank bank = (Bank) obj;
            return this.canDisburse == bank.canDisburse && this.canNameValidate == bank.canNameValidate && Intrinsics.areEqual(this.code, bank.code) && Intrinsics.areEqual(this.name, bank.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 and each string adds its hash (0 if null), with the total
        // multiplied by 31 between fields, in the same field order that equals uses.
        int result = (this.canDisburse ? 1 : 0) * 31;
        result = (result + (this.canNameValidate ? 1 : 0)) * 31;
        result = (result + (this.code != null ? this.code.hashCode() : 0)) * 31;
        return result + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Bank(canDisburse=");
        sb.append(this.canDisburse);
        sb.append(", canNameValidate=");
        sb.append(this.canNameValidate);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The flags are written as ints 1 or 0, then code and name; BankCreator must read them
        // back in exactly this order.
        parcel.writeInt(this.canDisburse ? 1 : 0);
        parcel.writeInt(this.canNameValidate ? 1 : 0);
        parcel.writeString(this.code);
        parcel.writeString(this.name);
    }

    public static final class BankCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The arguments are read from left to right: two ints turned into flags by a nonzero
            // test, then code, then name.
            return new Bank(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this when reading arrays of Bank; the array comes back with null slots.
            return new Bank[size];
        }
    }
}
