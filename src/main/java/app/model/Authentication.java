/*
 * Immutable Parcelable record of an account's id, join date, two verification flags, phone number
 * and token, with Gson names tying each field to a JSON key. The six-argument constructor throws
 * on any null string. The no-arg constructor fills every string with an empty value and sets both
 * flags to false. writeToParcel and AuthenticationCreator must share one field order: uuid,
 * dateJoined, the two flags as ints, phoneNumber, then token. equals, hashCode and toString all
 * cover the same six fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class Authentication implements Parcelable {

    /**
     * Android finds the Creator through this static field when it rebuilds an Authentication from
     * a Parcel.
     */
    public static final Creator CREATOR = new AuthenticationCreator();
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("date_joined")
    private final String dateJoined;
    @SerializedName("is_account_verified")
    private final boolean accountVerified;
    @SerializedName("is_phone_verified")
    private final boolean phoneVerified;
    @SerializedName("phone_number")
    private final String phoneNumber;
    @SerializedName("token")
    private final String token;

    /**
     * Gson calls a no-arg constructor when a class has one, so JSON keys that are absent keep
     * these defaults.
     */
    public Authentication() {
        this("", "", false, false, "", "");
    }

    public Authentication(String uuid, String dateJoined, boolean accountVerified,
        boolean phoneVerified, String phoneNumber, String token) {
        // Only the four strings are checked because the two booleans are primitives and cannot be
        // null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(dateJoined, "dateJoined");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(token, "token");
        this.uuid = uuid;
        this.dateJoined = dateJoined;
        this.accountVerified = accountVerified;
        this.phoneVerified = phoneVerified;
        this.phoneNumber = phoneNumber;
        this.token = token;
    }

    // Splits the phone number into groups of four digits joined by '-'.
    public final String formatPhoneNumber() {
        // Starting empty lets the first chunk go in without a leading dash; an empty phone number
        // gives no chunks and returns "".
        String formatted = "";
        // chunked works from the left, so only the last group can be shorter: "0812345678" becomes
        // 0812, 3456, 78 and then "0812-3456-78".
        for (String chunk : StringsKt.chunked(phoneNumber, 4)) {
            StringBuilder sb = new StringBuilder();
            sb.append(formatted);
            // '-' + chunk is a char plus a String, which Java concatenates into a String rather
            // than adding as numbers.
            sb.append(formatted.length() == 0 ? chunk : '-' + chunk);
            formatted = sb.toString();
        }
        return formatted;
    }

    public final String getDateJoined() {
        return this.dateJoined;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final boolean isAccountVerified() {
        return this.accountVerified;
    }

    public final boolean isPhoneVerified() {
        return this.phoneVerified;
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Authentication) {
            Authentication authentication = (Authentication) obj;
            // Intrinsics.areEqual compares values with equals and treats two nulls as equal; the
            // booleans are compared directly.
            return Intrinsics.areEqual(this.uuid, authentication.uuid) && Intrinsics.areEqual(this.dateJoined, authentication.dateJoined) && this.accountVerified == authentication.accountVerified && this.phoneVerified == authentication.phoneVerified && Intrinsics.areEqual(this.phoneNumber, authentication.phoneNumber) && Intrinsics.areEqual(this.token, authentication.token);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field to the running total and multiplies by 31. Booleans count
        // as 1 or 0 and null strings as 0, so objects that are equal under equals get the same
        // hash.
        int result = (this.uuid != null ? this.uuid.hashCode() : 0) * 31;
        result = (result + (this.dateJoined != null ? this.dateJoined.hashCode() : 0)) * 31;
        result = (result + (this.accountVerified ? 1 : 0)) * 31;
        result = (result + (this.phoneVerified ? 1 : 0)) * 31;
        result = (result + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0)) * 31;
        return result + (this.token != null ? this.token.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Authentication(uuid=");
        sb.append(this.uuid);
        sb.append(", dateJoined=");
        sb.append(this.dateJoined);
        sb.append(", isAccountVerified=");
        sb.append(this.accountVerified);
        sb.append(", isPhoneVerified=");
        sb.append(this.phoneVerified);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.uuid);
        parcel.writeString(this.dateJoined);
        // A Parcel has no boolean slot here, so each flag is stored as 1 or 0 and read back as a
        // nonzero test.
        parcel.writeInt(this.accountVerified ? 1 : 0);
        parcel.writeInt(this.phoneVerified ? 1 : 0);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.token);
    }

    public static final class AuthenticationCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments from left to right, so these reads happen in exactly the
            // order writeToParcel wrote the fields.
            return new Authentication(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Used by Parcel when it reads arrays of Authentication; every slot starts out null.
            return new Authentication[size];
        }
    }
}
