/*
 * Parcelable record with a long id, a parent identifier stored as a String in kecamatanId, and a
 * name, taken from the JSON keys id, id_kecamatan and nama. The null-check messages and toString
 * label fields as idKecamatan and nama. Parcel order is the long id, then kecamatanId, then name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Kelurahan implements Parcelable {

    public static final Creator CREATOR = new KelurahanCreator();
    @SerializedName("id")
    private final long id;
    @SerializedName("id_kecamatan")
    private final String kecamatanId;
    @SerializedName("nama")
    private final String name;

    public Kelurahan() {
        // The id default is 0L and both strings are ""; Gson keeps these for keys missing from the
        // JSON.
        this(0L, "", "");
    }

    public Kelurahan(long id, String kecamatanId, String name) {
        // A null kecamatanId or name throws, and the message names it idKecamatan or nama.
        Intrinsics.checkNotNullParameter(kecamatanId, "idKecamatan");
        Intrinsics.checkNotNullParameter(name, "nama");
        this.id = id;
        this.kecamatanId = kecamatanId;
        this.name = name;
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
        if (obj instanceof Kelurahan) {
            Kelurahan kelurahan = (Kelurahan) obj;
            // Equality needs the same long id plus matching kecamatanId and name, with the strings
            // compared null-safely.
            return this.id == kelurahan.id && Intrinsics.areEqual(this.kecamatanId, kelurahan.kecamatanId) && Intrinsics.areEqual(this.name, kelurahan.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of the id, so ids above the int range still
        // spread across hash values.
        int result = Long.valueOf(this.id).hashCode() * 31;
        result = (result + (this.kecamatanId != null ? this.kecamatanId.hashCode() : 0)) * 31;
        return result + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Kelurahan(id=");
        sb.append(this.id);
        sb.append(", idKecamatan=");
        sb.append(this.kecamatanId);
        sb.append(", nama=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeLong pairs with readLong in KelurahanCreator; using an int here would shift the
        // following string reads out of place.
        parcel.writeLong(this.id);
        parcel.writeString(this.kecamatanId);
        parcel.writeString(this.name);
    }

    public static final class KelurahanCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads in write order: the long id first, then two strings for kecamatanId and name.
            return new Kelurahan(parcel.readLong(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this for Kelurahan arrays; the slots start out null.
            return new Kelurahan[size];
        }
    }
}
