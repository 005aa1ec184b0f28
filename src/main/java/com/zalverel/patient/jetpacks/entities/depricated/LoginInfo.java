/*
 * Holds a user profile that Gson reads from or writes to JSON: names, contact details, address
 * parts, age, date of birth, gender, images, user name and type, an update time and a zip code.
 * Most fields map through @SerializedName to keys that differ from the Java names only by the m
 * prefix. city, country, state and imageUrl share their key's exact name, and thumbNail differs
 * from its key only in case. The class is marked @Deprecated, so the compiler warns wherever it is
 * used.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
@Deprecated
public class LoginInfo {

    @SerializedName("addressLine1")
    private String mAddressLine1;

    @SerializedName("addressLine2")
    private String mAddressLine2;

    /**
     * Age and date of birth are kept as unparsed strings, so their format is whatever the JSON
     * holds.
     */
    @SerializedName("age")
    private String mAge;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("dateOfBirth")
    private String mDateOfBirth;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("gender")
    private String mGender;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("middleName")
    private String mMiddleName;

    @SerializedName("name")
    private String mName;

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    @SerializedName("state")
    private String state;

    /**
     * The JSON key thumbnail maps to thumbNail, and the accessor names follow the field's capital
     * N.
     */
    @SerializedName("thumbnail")
    private String thumbNail;

    /**
     * A boxed Long, so it is null when the key is absent.
     */
    @SerializedName("updatedAt")
    private Long mUpdatedAt;

    /**
     * User name and user type are free strings, and nothing here limits their values.
     */
    @SerializedName("userName")
    private String mUserName;

    @SerializedName("userType")
    private String mUserType;

    /**
     * The zip code is stored as a Long, so a zip with letters or leading zeros cannot be kept as
     * written, and Gson throws on a value it cannot read as a number.
     */
    @SerializedName("zip")
    private Long mZip;

    public Long getZip() {
        // Returns 0 instead of null when no zip was set. The conditional mixes Long and int, so
        // mZip is unboxed only after the null check, the result is widened to long and then boxed
        // back to Long. For example, null gives 0 and 12345 gives 12345. A stored 0 cannot be told
        // apart from a missing zip.
        return mZip != null ? mZip : 0;
    }

    public String getAddressLine1() {
        return mAddressLine1;
    }

    public String getAddressLine2() {
        return mAddressLine2;
    }

    public String getAge() {
        return mAge;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getGender() {
        return mGender;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getMiddleName() {
        return mMiddleName;
    }

    public String getName() {
        return mName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getState() {
        return state;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public Long getUpdatedAt() {
        return mUpdatedAt;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setAddressLine1(String mAddressLine1) {
        this.mAddressLine1 = mAddressLine1;
    }

    public void setAddressLine2(String mAddressLine2) {
        this.mAddressLine2 = mAddressLine2;
    }

    public void setAge(String mAge) {
        this.mAge = mAge;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDateOfBirth(String mDateOfBirth) {
        this.mDateOfBirth = mDateOfBirth;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public void setGender(String mGender) {
        this.mGender = mGender;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public void setMiddleName(String mMiddleName) {
        this.mMiddleName = mMiddleName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public void setUpdatedAt(Long mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public void setUserType(String mUserType) {
        this.mUserType = mUserType;
    }

    /**
     * setZip(null) makes getZip report 0 again.
     */
    public void setZip(Long mZip) {
        this.mZip = mZip;
    }
}
