/*
 * Holds app version data read from JSON under the MOBILE_APP_* keys: a numeric version code, a
 * version name and a download URL. All three are fixed once set, and equality and hashing use all
 * three.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AppUpdate {

    @SerializedName("MOBILE_APP_VERSION_CODE")
    private final int versionCode;

    @SerializedName("MOBILE_APP_VERSION_NAME")
    private final String versionName;

    @SerializedName("MOBILE_APP_URL")
    private final String appUrl;

    /**
     * Code 1 and empty strings stay for any key the JSON lacks, because Gson fills the fields
     * after running this no-argument constructor.
     */
    public AppUpdate() {
        this.appUrl = "";
        this.versionCode = 1;
        this.versionName = "";
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppUpdate)) {
            return false;
        }
        AppUpdate other = (AppUpdate) o;
        return Objects.equals(appUrl, other.appUrl)
                && versionCode == other.versionCode
                && Objects.equals(versionName, other.versionName);
    }

    @Override
    public int hashCode() {
        // Null strings count as 0. For example, a null url, code 2 and a null name give
        // (0*31+2)*31+0 = 62.
        int result = ((appUrl != null ? appUrl.hashCode() : 0) * 31 + versionCode) * 31;
        return result + (versionName != null ? versionName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Update(url=" + appUrl + ", code=" + versionCode + ", name=" + versionName + ")";
    }
}
