/*
 * Describes a city or regency row from JSON (id, province id, name) and lets it pass between
 * Android components through a Parcel. writeToParcel and CREATOR.createFromParcel must stay in
 * step: both handle an int and then two strings in the same order. Equality and hashing cover all
 * three fields, but only the id and the name have getters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class KotaKabupaten implements Parcelable {

    @SerializedName("id")
    private final int regencyId;

    @SerializedName("id_provinsi")
    private final String provinceId;

    @SerializedName("nama")
    private final String regencyName;

    /**
     * Id 0 and empty strings act as defaults when Gson builds the object and the JSON omits a key.
     */
    public KotaKabupaten() {
        this(0,"", "");
    }

    public KotaKabupaten(int id, String idProvinsi, String nama) {
        this.regencyId = id;
        this.provinceId = idProvinsi;
        this.regencyName = nama;
    }

    public int getRegencyId() {
        return regencyId;
    }

    public String getRegencyName() {
        return regencyName;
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
        if (!(o instanceof KotaKabupaten)) {
            return false;
        }
        KotaKabupaten other = (KotaKabupaten) o;
        return regencyId == other.regencyId
                && Objects.equals(provinceId, other.provinceId)
                && Objects.equals(regencyName, other.regencyName);
    }

    @Override
    public int hashCode() {
        // For example, id 1 with a null province id and a null name gives (1*31+0)*31+0 = 961. Int
        // overflow simply wraps.
        int result = regencyId * 31;
        result = (result + (provinceId != null ? provinceId.hashCode() : 0)) * 31;
        return result + (regencyName != null ? regencyName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "KotaKabupaten(id=" + regencyId + ", idProvinsi=" + provinceId + ", nama=" + regencyName + ")";
    }

    @Override
    public void writeToParcel(final Parcel parcel, int i) {
        parcel.writeInt(regencyId);
        parcel.writeString(provinceId);
        parcel.writeString(regencyName);
    }

    public static final Creator<KotaKabupaten> CREATOR = new Creator<KotaKabupaten>() {

        @Override
        public KotaKabupaten createFromParcel(final Parcel in) {
            // The argument order matches the write order above. Swapping the two readString calls
            // would exchange the province id and the name.
            return new KotaKabupaten(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public KotaKabupaten[] newArray(int size) {
            return new KotaKabupaten[size];
        }
    };

}
