package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import json.SerializedKey;

/**
 * Plain holder for appointment video data. Every field is a String and stays null until it is set
 * or read from JSON.
 */
@Keep
public class AppointmentVideoValidation {
    /**
     * Start and end times are kept as raw strings. Nothing here parses them or checks their order.
     */
    @SerializedKey("aptEndTime")
    private String aptEndTime;

    @SerializedKey("aptStartTime")
    private String aptStartTime;

    @SerializedKey("imageUrl")
    private String imageUrl;

    @SerializedKey("message")
    private String message;


    @SerializedKey("reminderMessage")
    private String reminderMessage;


    @SerializedKey("reminderToUserId")
    private String reminderToUserId;


    @SerializedKey("userId")
    private String userId;

    /**
     * Both the key and the field are "uT", and the accessors keep that spelling as getuT and
     * setuT.
     */
    @SerializedKey("uT")
    private String uT;


    public String getAptEndTime() {
        return aptEndTime;
    }

    public String getAptStartTime() {
        return aptStartTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getReminderMessage() {
        return reminderMessage;
    }

    public String getReminderToUserId() {
        return reminderToUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getuT() {
        return uT;
    }

    public void setAptEndTime(String aptEndTime) {
        this.aptEndTime = aptEndTime;
    }

    public void setAptStartTime(String aptStartTime) {
        this.aptStartTime = aptStartTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReminderMessage(String reminderMessage) {
        this.reminderMessage = reminderMessage;
    }

    public void setReminderToUserId(String reminderToUserId) {
        this.reminderToUserId = reminderToUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setuT(String uT) {
        this.uT = uT;
    }
}
