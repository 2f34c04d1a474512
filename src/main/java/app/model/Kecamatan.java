/*
 * Parcelable record with an int id, a parent identifier stored as a String in cityId, and a name,
 * read from the JSON keys id, id_kota and nama. The null-check messages and toString label fields
 * as idKota and nama, not by their Java names. Parcel read and write order is id, cityId, name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Kecamatan implements Parcelable {

    public static final Creator CREATOR = new KecamatanCreator();
    @SerializedName("id")
    private final int id;
    @SerializedName("id_kota")
    private final String cityId;
    @SerializedName("nama")
    private final String name;

    public Kecamatan() {
        // Gson uses this no-arg constructor, so a missing id stays 0 and missing strings stay "".
        this(0, "", "");
    }

    public Kecamatan(int id, String cityId, String name) {
        // A null cityId or name throws here, and the message names it idKota or nama.
        Intrinsics.checkNotNullParameter(cityId, "idKota");
        Intrinsics.checkNotNullParameter(name, "nama");
        this.id = id;
        this.cityId = cityId;
        this.name = name;
    }

    public final int getId() {
        return this.id;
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
        if (obj instanceof Kecamatan) {
            Kecamatan kecamatan = (Kecamatan) obj;
            // Two records are equal only when the id, cityId and name all match; the strings are
            // compared null-safely.
            return this.id == kecamatan.id && Intrinsics.areEqual(this.cityId, kecamatan.cityId) && Intrinsics.areEqual(this.name, kecamatan.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The id is added raw and multiplied by 31, then cityId and name are added with a
        // multiplication by 31 between them; a null string counts as 0.
        int result = this.id * 31;
        result = (result + (this.cityId != null ? this.cityId.hashCode() : 0)) * 31;
        return result + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Kecamatan(id=");
        sb.append(this.id);
        sb.append(", idKota=");
        sb.append(this.cityId);
        sb.append(", nama=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int id comes first; KecamatanCreator reads readInt then two strings, so the order
        // must stay the same.
        parcel.writeInt(this.id);
        parcel.writeString(this.cityId);
        parcel.writeString(this.name);
    }

    public static final class KecamatanCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The arguments are read from left to right, which matches the writeInt and two
            // writeString calls above.
            return new Kecamatan(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Kecamatan[size];
        }
    }
}
