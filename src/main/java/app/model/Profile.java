/*
 * A mutable data holder with three mirrored encodings: Gson JSON through the @SerializedName keys,
 * an Android Parcel through writeToParcel and CREATOR, and value equality through values(). The
 * long constructor fills thirty-four properties and can replace any of them with its default
 * through a bit in two masks; email is left at its initializer. Setters then change properties one
 * at a time. values, toString, writeToParcel and createFromParcel all list the properties in the
 * same order, so a new property must be added to each of them, in matching position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * The profile the form steps fill in one screen after another: handed from screen to screen as the
 * "profile" extra, sent as the body of POST /api/v1/account/profile and read back inside UserData.
 * Every property defaults to "" (workIncome to 0).
 */
public final class Profile implements Parcelable {

    /**
     * Android finds this through the field name CREATOR, so the name and its public static form
     * must stay.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel parcel) {
            // Reads in the write order of writeToParcel; mask 0 keeps every value read.
            Profile profile = new Profile(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), 0, 0);
            // email is not a constructor argument, so it is read separately, and last, matching
            // its last place in writeToParcel.
            profile.email = parcel.readString();
            return profile;
        }

        @Override
        public Profile[] newArray(int size) {
            // Returns an array of nulls of the given length, for Parcel to fill.
            return new Profile[size];
        }
    };

    @SerializedName("nik")
    private String nik;
    @SerializedName("nama")
    private String nama;
    @SerializedName("education")
    private String education;
    @SerializedName("place_birth_ktp")
    private String placeBirthKtp;
    @SerializedName("mother_name")
    private String motherName;
    @SerializedName("npwp")
    private String npwp;
    /**
     * Three contact groups follow, each a relation, a full name and a phone number; the first
     * group's keys have no suffix, and the other two end in 2 or 3, or in _rel2 or _rel3.
     */
    @SerializedName("relation")
    private String relation;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("relation2")
    private String relation2;
    @SerializedName("full_name_rel2")
    private String fullNameRel2;
    @SerializedName("phone_number_rel2")
    private String phoneNumberRel2;
    @SerializedName("relation3")
    private String relation3;
    @SerializedName("full_name_rel3")
    private String fullNameRel3;
    @SerializedName("phone_number_rel3")
    private String phoneNumberRel3;
    @SerializedName("residential_status")
    private String residentialStatus;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("region")
    private String region;
    @SerializedName("village")
    private String village;
    /**
     * zip_code is a String, so leading zeros and any formatting survive both JSON and the parcel.
     */
    @SerializedName("zip_code")
    private String zipCode;
    @SerializedName("address")
    private String address;
    @SerializedName("industry")
    private String industry;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("work_since")
    private String workSince;
    @SerializedName("job_status")
    private String jobStatus;
    @SerializedName("job_type")
    private String jobType;
    /**
     * pay_day_date is a String, not a number or date; nothing here parses it.
     */
    @SerializedName("pay_day_date")
    private String payDayDate;
    @SerializedName("work_address")
    private String workAddress;
    /**
     * The only numeric property: it is written with writeLong and read with readLong, and it
     * becomes 0 when its mask bit is set.
     */
    @SerializedName("work_income")
    private long workIncome;
    @SerializedName("work_phone_number")
    private String workPhoneNumber;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("bank_code")
    private String bankCode;
    @SerializedName("bank_name")
    private String bankName;
    /**
     * The only property the constructor does not take; every constructed Profile starts with ""
     * here until setEmail or createFromParcel changes it.
     */
    @SerializedName("email")
    private String email = "";

    /**
     * Each set bit of mask1 (properties 1-32) and mask2 (33-34) replaces that argument by its default.
     */
    public Profile(String nik, String nama, String education, String placeBirthKtp, String motherName,
            String npwp, String relation, String fullName, String phoneNumber, String relation2,
            String fullNameRel2, String phoneNumberRel2, String relation3, String fullNameRel3,
            String phoneNumberRel3, String residentialStatus, String province, String city, String region,
            String village, String zipCode, String address, String industry, String companyName,
            String workSince, String jobStatus, String jobType, String payDayDate, String workAddress,
            long workIncome, String workPhoneNumber, String accountNumber, String bankCode, String bankName,
            int mask1, int mask2) {
        // Example: mask1 = 5 (bits 1 and 4) sets nik and education to "" whatever was passed, and
        // every other argument is kept as given, null included.
        this.nik = (mask1 & 1) != 0 ? "" : nik;
        this.nama = (mask1 & 2) != 0 ? "" : nama;
        // The bit for property n is 2^(n-1): education is the third property, so its bit is 4.
        this.education = (mask1 & 4) != 0 ? "" : education;
        this.placeBirthKtp = (mask1 & 8) != 0 ? "" : placeBirthKtp;
        this.motherName = (mask1 & 16) != 0 ? "" : motherName;
        this.npwp = (mask1 & 32) != 0 ? "" : npwp;
        this.relation = (mask1 & 64) != 0 ? "" : relation;
        this.fullName = (mask1 & 128) != 0 ? "" : fullName;
        this.phoneNumber = (mask1 & 256) != 0 ? "" : phoneNumber;
        this.relation2 = (mask1 & 512) != 0 ? "" : relation2;
        this.fullNameRel2 = (mask1 & 1024) != 0 ? "" : fullNameRel2;
        this.phoneNumberRel2 = (mask1 & 2048) != 0 ? "" : phoneNumberRel2;
        this.relation3 = (mask1 & 4096) != 0 ? "" : relation3;
        this.fullNameRel3 = (mask1 & 8192) != 0 ? "" : fullNameRel3;
        this.phoneNumberRel3 = (mask1 & 16384) != 0 ? "" : phoneNumberRel3;
        this.residentialStatus = (mask1 & 32768) != 0 ? "" : residentialStatus;
        this.province = (mask1 & 65536) != 0 ? "" : province;
        this.city = (mask1 & 131072) != 0 ? "" : city;
        this.region = (mask1 & 262144) != 0 ? "" : region;
        this.village = (mask1 & 524288) != 0 ? "" : village;
        this.zipCode = (mask1 & 1048576) != 0 ? "" : zipCode;
        this.address = (mask1 & 2097152) != 0 ? "" : address;
        this.industry = (mask1 & 4194304) != 0 ? "" : industry;
        this.companyName = (mask1 & 8388608) != 0 ? "" : companyName;
        this.workSince = (mask1 & 16777216) != 0 ? "" : workSince;
        this.jobStatus = (mask1 & 33554432) != 0 ? "" : jobStatus;
        this.jobType = (mask1 & 67108864) != 0 ? "" : jobType;
        this.payDayDate = (mask1 & 134217728) != 0 ? "" : payDayDate;
        this.workAddress = (mask1 & 268435456) != 0 ? "" : workAddress;
        // 536870912 is 2^29, the bit for the thirtieth property; here the default is 0 rather than
        // "".
        this.workIncome = (mask1 & 536870912) != 0 ? 0L : workIncome;
        this.workPhoneNumber = (mask1 & 1073741824) != 0 ? "" : workPhoneNumber;
        // -2147483648 is bit 31, the sign bit, so any negative mask1 defaults accountNumber; mask1
        // = -1 defaults all thirty-two.
        this.accountNumber = (mask1 & -2147483648) != 0 ? "" : accountNumber;
        // mask2 uses only bits 1 and 2, for bankCode and bankName; any higher bits have no effect.
        this.bankCode = (mask2 & 1) != 0 ? "" : bankCode;
        this.bankName = (mask2 & 2) != 0 ? "" : bankName;
    }

    /**
     * Setters store values as given, with no null or format check, and each one changes equals and
     * hashCode, so a Profile must not be changed while it is a key in a hash map or set.
     */
    public final void setNik(String nik) {
        this.nik = nik;
    }

    public final void setNama(String nama) {
        this.nama = nama;
    }

    public final void setEducation(String education) {
        this.education = education;
    }

    public final void setPlaceBirthKtp(String placeBirthKtp) {
        this.placeBirthKtp = placeBirthKtp;
    }

    public final void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public final void setNpwp(String npwp) {
        this.npwp = npwp;
    }

    public final void setRelation(String relation) {
        this.relation = relation;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setRelation2(String relation2) {
        this.relation2 = relation2;
    }

    public final void setFullNameRel2(String fullNameRel2) {
        this.fullNameRel2 = fullNameRel2;
    }

    public final void setPhoneNumberRel2(String phoneNumberRel2) {
        this.phoneNumberRel2 = phoneNumberRel2;
    }

    public final void setRelation3(String relation3) {
        this.relation3 = relation3;
    }

    public final void setFullNameRel3(String fullNameRel3) {
        this.fullNameRel3 = fullNameRel3;
    }

    public final void setPhoneNumberRel3(String phoneNumberRel3) {
        this.phoneNumberRel3 = phoneNumberRel3;
    }

    public final void setResidentialStatus(String residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setVillage(String village) {
        this.village = village;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setIndustry(String industry) {
        this.industry = industry;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setWorkSince(String workSince) {
        this.workSince = workSince;
    }

    public final void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public final void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public final void setPayDayDate(String payDayDate) {
        this.payDayDate = payDayDate;
    }

    public final void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    /**
     * No range check: a negative income is stored as it is.
     */
    public final void setWorkIncome(long workIncome) {
        this.workIncome = workIncome;
    }

    public final void setWorkPhoneNumber(String workPhoneNumber) {
        this.workPhoneNumber = workPhoneNumber;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The only setter for the property that the constructor leaves at its initializer.
     */
    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * Lists all thirty-five properties in declaration order, with workIncome boxed to Long; equals
     * and hashCode both read this array, which keeps them consistent.
     */
    private Object[] values() {
        return new Object[]{nik, nama, education, placeBirthKtp, motherName, npwp, relation, fullName,
                phoneNumber, relation2, fullNameRel2, phoneNumberRel2, relation3, fullNameRel3,
                phoneNumberRel3, residentialStatus, province, city, region, village, zipCode, address,
                industry, companyName, workSince, jobStatus, jobType, payDayDate, workAddress, workIncome,
                workPhoneNumber, accountNumber, bankCode, bankName, email};
    }

    @Override
    public boolean equals(Object obj) {
        // Arrays.equals compares element by element and treats two nulls as equal, so separately
        // built Profiles with the same values are equal; null or another class gives false.
        return this == obj || (obj instanceof Profile && Arrays.equals(values(), ((Profile) obj).values()));
    }

    @Override
    public int hashCode() {
        // Built from the same array as equals, so equal profiles have the same hash.
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        // Every property is printed, a null as "null", so logging this writes out every stored
        // value.
        StringBuilder sb = new StringBuilder("Profile(");
        sb.append("nik=").append(nik);
        sb.append(", nama=").append(nama);
        sb.append(", education=").append(education);
        sb.append(", placeBirthKtp=").append(placeBirthKtp);
        sb.append(", motherName=").append(motherName);
        sb.append(", npwp=").append(npwp);
        sb.append(", relation=").append(relation);
        sb.append(", fullName=").append(fullName);
        sb.append(", phoneNumber=").append(phoneNumber);
        sb.append(", relation2=").append(relation2);
        sb.append(", fullNameRel2=").append(fullNameRel2);
        sb.append(", phoneNumberRel2=").append(phoneNumberRel2);
        sb.append(", relation3=").append(relation3);
        sb.append(", fullNameRel3=").append(fullNameRel3);
        sb.append(", phoneNumberRel3=").append(phoneNumberRel3);
        sb.append(", residentialStatus=").append(residentialStatus);
        sb.append(", province=").append(province);
        sb.append(", city=").append(city);
        sb.append(", region=").append(region);
        sb.append(", village=").append(village);
        sb.append(", zipCode=").append(zipCode);
        sb.append(", address=").append(address);
        sb.append(", industry=").append(industry);
        sb.append(", companyName=").append(companyName);
        sb.append(", workSince=").append(workSince);
        sb.append(", jobStatus=").append(jobStatus);
        sb.append(", jobType=").append(jobType);
        sb.append(", payDayDate=").append(payDayDate);
        sb.append(", workAddress=").append(workAddress);
        sb.append(", workIncome=").append(workIncome);
        sb.append(", workPhoneNumber=").append(workPhoneNumber);
        sb.append(", accountNumber=").append(accountNumber);
        sb.append(", bankCode=").append(bankCode);
        sb.append(", bankName=").append(bankName);
        sb.append(", email=").append(email);
        // Closes the parenthesis, giving the form Profile(nik=..., ..., email=...).
        return sb.append(')').toString();
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order defines the parcel layout, and createFromParcel reads in exactly this order;
        // writeString accepts null, and readString gives it back as null.
        parcel.writeString(nik);
        parcel.writeString(nama);
        parcel.writeString(education);
        parcel.writeString(placeBirthKtp);
        parcel.writeString(motherName);
        parcel.writeString(npwp);
        parcel.writeString(relation);
        parcel.writeString(fullName);
        parcel.writeString(phoneNumber);
        parcel.writeString(relation2);
        parcel.writeString(fullNameRel2);
        parcel.writeString(phoneNumberRel2);
        parcel.writeString(relation3);
        parcel.writeString(fullNameRel3);
        parcel.writeString(phoneNumberRel3);
        parcel.writeString(residentialStatus);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(region);
        parcel.writeString(village);
        parcel.writeString(zipCode);
        parcel.writeString(address);
        parcel.writeString(industry);
        parcel.writeString(companyName);
        parcel.writeString(workSince);
        parcel.writeString(jobStatus);
        parcel.writeString(jobType);
        parcel.writeString(payDayDate);
        parcel.writeString(workAddress);
        // workIncome goes in the thirtieth slot as a long; the read side must call readLong at the
        // same place, or every later value shifts.
        parcel.writeLong(workIncome);
        parcel.writeString(workPhoneNumber);
        parcel.writeString(accountNumber);
        parcel.writeString(bankCode);
        parcel.writeString(bankName);
        parcel.writeString(email);
    }
}
