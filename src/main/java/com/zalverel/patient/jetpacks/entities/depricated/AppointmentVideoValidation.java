/*
 * Holds appointment start and end times, an image URL, message and reminder text and user
 * identifiers, all as strings that Gson reads from or writes to the JSON keys named in each
 * @SerializedName. Nothing is parsed or checked, so times stay in whatever text form the JSON
 * carries and a missing key leaves its field null. The getters and setters only read and write the
 * fields.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AppointmentVideoValidation {
    @SerializedName("aptEndTime")
    private String aptEndTime;

    @SerializedName("aptStartTime")
    private String aptStartTime;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("message")
    private String message;


    @SerializedName("reminderMessage")
    private String reminderMessage;


    @SerializedName("reminderToUserId")
    private String reminderToUserId;


    @SerializedName("userId")
    private String userId;

    @SerializedName("uT")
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
