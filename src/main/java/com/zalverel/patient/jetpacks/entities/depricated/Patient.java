package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;

import json.JsonKey;

/**
 * Serializable, so every field type must stay serializable. String and Long both are.
 */
@Deprecated
@Keep
public class Patient implements Serializable {

    /**
     * Age is held as a String, not a number. Any arithmetic needs a parse that can fail on empty
     * or non-numeric text.
     */
    @JsonKey("age")
    private String mAge;
    @JsonKey("firstName")
    private String mFirstName;

    @JsonKey("gender")
    private String mGender;

    @JsonKey("lastName")
    private String mLastName;

    @JsonKey("middleName")
    private String mMiddleName;

    /**
     * name is stored apart from firstName, middleName and lastName. Setting the parts does not
     * update it, and setting it does not update them.
     */
    @JsonKey("name")
    private String mName;

    @JsonKey("parentId")
    private String mParentId;

    /**
     * Kept as a String so a leading '+' or zero survives, which a numeric type would drop.
     */
    @JsonKey("phoneNumber")
    private String mPhoneNumber;

    @JsonKey("updatedAt")
    private Long mUpdatedAt;

    @JsonKey("userName")
    private String mUserName;

    @JsonKey("userType")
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
