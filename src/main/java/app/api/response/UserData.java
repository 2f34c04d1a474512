/*
 * Pairs an Account with a Profile read from JSON, giving value equality, hashing and a printed
 * form over both. The no-argument constructor passes mask 3, so both fields start as default
 * objects rather than null.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import app.model.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class UserData {
    @SerializedName("account")
    private final Account account;
    @SerializedName("profile")
    private final Profile profile;

    public UserData() {
        this(null, null, 3);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default.
    public UserData(Account account, Profile profile, int defaultsMask) {
        // Bit 1 builds an Account with mask 31, which leaves every account field at its empty or
        // false default.
        this.account = (defaultsMask & 1) != 0 ? new Account(null, false, false, null, null, 31) : account;
        // With bit 2 set, the profile argument is ignored and a new Profile built from the
        // arguments listed here takes its place.
        this.profile = (defaultsMask & 2) != 0 ? new Profile(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, -1, 3) : profile;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserData) {
            UserData userData = (UserData) obj;
            if (Intrinsics.areEqual(this.account, userData.account) && Intrinsics.areEqual(this.profile, userData.profile)) {
                return true;
            }
        }
        return false;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public int hashCode() {
        Account account = this.account;
        int profileHash = 0;
        int hashCode = (account != null ? account.hashCode() : 0) * 31;
        Profile profile = this.profile;
        if (profile != null) {
            profileHash = profile.hashCode();
        }
        // Returns accountHash*31 + profileHash, each null counting as 0, in the same order that
        // equals compares.
        return hashCode + profileHash;
    }

    public String toString() {
        // The printed form starts with Data rather than the class name.
        return "Data(account=" + this.account + ", profile=" + this.profile + ")";
    }
}
