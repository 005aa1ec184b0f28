/*
 * Holds a patient profile: name parts, age, gender, phone, parent id, user name and type, update
 * time, plus a doctorID. Eleven fields are bound to explicit JSON keys; doctorID has none. The
 * class implements Serializable so an instance can be passed whole through Java serialization.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Deprecated
@Keep
public class Patient implements Serializable {

    /**
     * Age is kept as the String sent, so arithmetic on it needs parsing first, which fails on
     * non-numeric text.
     */
    @SerializedName("age")
    private String mAge;
    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("gender")
    private String mGender;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("middleName")
    private String mMiddleName;

    /**
     * name is stored separately from firstName, middleName and lastName; setting one never updates
     * the others, so they can disagree.
     */
    @SerializedName("name")
    private String mName;

    @SerializedName("parentId")
    private String mParentId;

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    /**
     * Boxed Long, so it stays null when the key is absent.
     */
    @SerializedName("updatedAt")
    private Long mUpdatedAt;

    @SerializedName("userName")
    private String mUserName;

    @SerializedName("userType")
    private String mUserType;

    private String doctorID;

    public String getAge() {
        return mAge;
    }

    public String getDoctorID() {
        return doctorID;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getGender() {
        return mGender;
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

    public String getParentId() {
        return mParentId;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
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

    public void setAge(String age) {
        mAge = age;
    }

    public void setDoctorID(String doctorID) {
        this.doctorID = doctorID;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public void setMiddleName(String middleName) {
        mMiddleName = middleName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setParentId(String parentId) {
        mParentId = parentId;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setUpdatedAt(Long updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }
}
