/*
 * Holds one account record read from JSON by Gson, with value-style equality, hashing and a
 * readable string form. The no-argument constructor delegates to the mask constructor with every
 * default bit set, so any field the JSON has no key for keeps an empty string or false. equals and
 * hashCode read the same five fields in the same order, so equal accounts always hash alike.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Account {
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("phone_number")
    private final String phoneNumber;
    @SerializedName("date_joined")
    private final String dateJoined;
    @SerializedName("is_account_verified")
    private final boolean accountVerified;
    @SerializedName("is_phone_verified")
    private final boolean phoneVerified;

    public Account() {
        // 31 is binary 11111, one bit for each of the five fields, so every argument passed here
        // is ignored and all defaults apply.
        this(null, false, false, null, null, 31);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default.
    public Account(String dateJoined, boolean accountVerified, boolean phoneVerified, String phoneNumber, String uuid, int defaultsMask) {
        // Example: a mask of 9 (1 plus 8) sets dateJoined and phoneNumber to empty strings and
        // keeps the other three arguments as given.
        this.dateJoined = (defaultsMask & 1) != 0 ? "" : dateJoined;
        this.accountVerified = (defaultsMask & 2) != 0 ? false : accountVerified;
        this.phoneVerified = (defaultsMask & 4) != 0 ? false : phoneVerified;
        this.phoneNumber = (defaultsMask & 8) != 0 ? "" : phoneNumber;
        this.uuid = (defaultsMask & 16) != 0 ? "" : uuid;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Account) {
            Account account = (Account) obj;
            // Intrinsics.areEqual compares null-safely, so two accounts with null strings in the
            // same places still count as equal.
            if (Intrinsics.areEqual(this.dateJoined, account.dateJoined) && this.accountVerified == account.accountVerified && this.phoneVerified == account.phoneVerified && Intrinsics.areEqual(this.phoneNumber, account.phoneNumber) && Intrinsics.areEqual(this.uuid, account.uuid)) {
                return true;
            }
        }
        return false;
    }

    public final String getDateJoined() {
        return this.dateJoined;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final boolean getAccountVerified() {
        return this.accountVerified;
    }

    public final boolean getPhoneVerified() {
        return this.phoneVerified;
    }

    public int hashCode() {
        String dateJoined = this.dateJoined;
        // Each step multiplies by 31 and adds the next field's hash; a null string or a false flag
        // adds 0, and a true flag adds 1.
        int result = (dateJoined != null ? dateJoined.hashCode() : 0) * 31;
        result = (result + (this.accountVerified ? 1 : 0)) * 31;
        result = (result + (this.phoneVerified ? 1 : 0)) * 31;
        String phoneNumber = this.phoneNumber;
        result = (result + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
        String uuid = this.uuid;
        return result + (uuid != null ? uuid.hashCode() : 0);
    }

    public String toString() {
        return "Account(dateJoined=" + this.dateJoined + ", isAccountVerified=" + this.accountVerified + ", isPhoneVerified=" + this.phoneVerified + ", phoneNumber=" + this.phoneNumber + ", uuid=" + this.uuid + ")";
    }
}
