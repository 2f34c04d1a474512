/*
 * Gson-mapped model of identity-card data: address, place and date of birth, location parts,
 * personal details and the card number. Most fields are Strings. bloodType, maritalStatus and
 * religion are typed Object, so Gson stores whatever JSON value arrives there, such as a string,
 * number, map or null. The no-arg constructor gives the strings empty defaults and gives each
 * Object field a fresh Object. Only idNumber and name have getters, while equals, hashCode and
 * toString use all sixteen fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataIDCard {
    @SerializedName("address")
    private final String address;
    @SerializedName("birthPlaceBirthday")
    private final String birthPlaceBirthday;
    @SerializedName("bloodType")

    private final Object bloodType;
    @SerializedName("city")
    private final String city;
    @SerializedName("district")
    private final String district;
    @SerializedName("expiryDate")
    private final String expiryDate;
    @SerializedName("gender")
    private final String gender;
    @SerializedName("idNumber")
    private final String idNumber;
    @SerializedName("maritalStatus")

    private final Object maritalStatus;
    @SerializedName("name")
    private final String name;
    @SerializedName("nationality")
    private final String nationality;
    @SerializedName("occupation")
    private final String occupation;
    @SerializedName("province")
    private final String province;
    @SerializedName("religion")

    private final Object religion;
    @SerializedName("rtrw")
    private final String rtrw;
    @SerializedName("village")
    private final String village;

    /**
     * Gson uses a no-arg constructor when one exists, so keys missing from the JSON keep these
     * defaults instead of becoming null.
     */
    public DataIDCard() {
        this.address = "";
        this.birthPlaceBirthday = "";
        // A plain Object equals only itself, so two cards that keep this default are unequal even
        // when every string matches; the same holds for maritalStatus and religion.
        this.bloodType = new Object();
        this.city = "";
        this.district = "";
        this.expiryDate = "";
        this.gender = "";
        this.idNumber = "";
        this.maritalStatus = new Object();
        this.name = "";
        this.nationality = "";
        this.occupation = "";
        this.province = "";
        this.religion = new Object();
        this.rtrw = "";
        this.village = "";
    }

    public final String getIdNumber() {
        return this.idNumber;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DataIDCard) {
            DataIDCard dataIDCard = (DataIDCard) obj;
            // Every field is compared with Intrinsics.areEqual, which is null-safe and calls
            // equals. For the three Object fields the result depends on the runtime type Gson
            // created, and is identity for plain Object defaults.
            return Intrinsics.areEqual(this.address, dataIDCard.address) && Intrinsics.areEqual(this.birthPlaceBirthday, dataIDCard.birthPlaceBirthday) && Intrinsics.areEqual(this.bloodType, dataIDCard.bloodType) && Intrinsics.areEqual(this.city, dataIDCard.city) && Intrinsics.areEqual(this.district, dataIDCard.district) && Intrinsics.areEqual(this.expiryDate, dataIDCard.expiryDate) && Intrinsics.areEqual(this.gender, dataIDCard.gender) && Intrinsics.areEqual(this.idNumber, dataIDCard.idNumber) && Intrinsics.areEqual(this.maritalStatus, dataIDCard.maritalStatus) && Intrinsics.areEqual(this.name, dataIDCard.name) && Intrinsics.areEqual(this.nationality, dataIDCard.nationality) && Intrinsics.areEqual(this.occupation, dataIDCard.occupation) && Intrinsics.areEqual(this.province, dataIDCard.province) && Intrinsics.areEqual(this.religion, dataIDCard.religion) && Intrinsics.areEqual(this.rtrw, dataIDCard.rtrw) && Intrinsics.areEqual(this.village, dataIDCard.village);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 0 for null, is added to the running total and multiplied by 31
        // before the next field, in the same order as equals. An Object default adds its identity
        // hash, so it varies between instances.
        int result = (this.address != null ? this.address.hashCode() : 0) * 31;
        result = (result + (this.birthPlaceBirthday != null ? this.birthPlaceBirthday.hashCode() : 0)) * 31;
        result = (result + (this.bloodType != null ? this.bloodType.hashCode() : 0)) * 31;
        result = (result + (this.city != null ? this.city.hashCode() : 0)) * 31;
        result = (result + (this.district != null ? this.district.hashCode() : 0)) * 31;
        result = (result + (this.expiryDate != null ? this.expiryDate.hashCode() : 0)) * 31;
        result = (result + (this.gender != null ? this.gender.hashCode() : 0)) * 31;
        result = (result + (this.idNumber != null ? this.idNumber.hashCode() : 0)) * 31;
        result = (result + (this.maritalStatus != null ? this.maritalStatus.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.nationality != null ? this.nationality.hashCode() : 0)) * 31;
        result = (result + (this.occupation != null ? this.occupation.hashCode() : 0)) * 31;
        result = (result + (this.province != null ? this.province.hashCode() : 0)) * 31;
        result = (result + (this.religion != null ? this.religion.hashCode() : 0)) * 31;
        result = (result + (this.rtrw != null ? this.rtrw.hashCode() : 0)) * 31;
        return result + (this.village != null ? this.village.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataIDCard(address=");
        sb.append(this.address);
        sb.append(", birthPlaceBirthday=");
        sb.append(this.birthPlaceBirthday);
        sb.append(", bloodType=");
        // For a plain Object default this appends Object's own toString, which is the class name
        // and a hexadecimal hash code, not a card value.
        sb.append(this.bloodType);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", district=");
        sb.append(this.district);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", idNumber=");
        sb.append(this.idNumber);
        sb.append(", maritalStatus=");
        sb.append(this.maritalStatus);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nationality=");
        sb.append(this.nationality);
        sb.append(", occupation=");
        sb.append(this.occupation);
        sb.append(", province=");
        sb.append(this.province);
        sb.append(", religion=");
        sb.append(this.religion);
        sb.append(", rtrw=");
        sb.append(this.rtrw);
        sb.append(", village=");
        sb.append(this.village);
        sb.append(")");
        return sb.toString();
    }
}
