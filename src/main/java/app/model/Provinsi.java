/*
 * Describes a province (id and name) parsed from JSON and carried between Android components
 * through a Parcel. The int is written first and the string second, and they are read back in that
 * same order. Equality and hashing use both fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class Provinsi implements Parcelable {

    @SerializedName("id")
    private final int provinceId;

    @SerializedName("nama")
    private final String provinceName;

    /**
     * Id 0 and an empty name stay when the JSON Gson reads lacks those keys.
     */
    public Provinsi() {
        this(0, "");
    }

    public Provinsi(int id, String nama) {
        this.provinceId = id;
        this.provinceName = nama;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Provinsi)) {
            return false;
        }
        Provinsi other = (Provinsi) o;
        return provinceId == other.provinceId && Objects.equals(provinceName, other.provinceName);
    }

    @Override
    public int hashCode() {
        // For example, id 2 with a null name hashes to 2*31+0 = 62.
        int result = provinceId * 31;
        return result + (provinceName != null ? provinceName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Provinsi(id=" + provinceId + ", nama=" + provinceName + ")";
    }

    @Override
    public void writeToParcel(final Parcel parcel, int i) {
        parcel.writeInt(provinceId);
        parcel.writeString(provinceName);
    }

    public static final Creator<Provinsi> CREATOR = new Creator<Provinsi>() {

        @Override
        public Provinsi createFromParcel(final Parcel in) {
            // Reads in the exact order writeToParcel wrote, the int first and then the string. A
            // mismatch would misread the data.
            return new Provinsi(in.readInt(), in.readString());
        }

        @Override
        public Provinsi[] newArray(int size) {
            return new Provinsi[size];
        }
    };
}
