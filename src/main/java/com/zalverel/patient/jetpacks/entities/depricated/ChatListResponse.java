/*
 * Models one chat list entry that Gson reads from JSON: a doctor identifier, the last message as a
 * nested LastMessage, two names, a type, an unread count, a map of flags and two time values. The
 * boxed Long fields stay null when the JSON lacks them, so callers must check them before
 * unboxing.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChatListResponse {
    @SerializedName("doctorID")
    private String docID;
    @SerializedName("lastMessage")
    private LastMessage mLastMessage;

    /**
     * The JSON key patientName lands in mName and is read through getName and setName.
     */
    @SerializedName("patientName")
    private String mName;

    /**
     * The JSON key senderName lands in mOwner and is exposed as getOwner and setOwner, so the Java
     * and JSON names differ here.
     */
    @SerializedName("senderName")
    private String mOwner;

    @SerializedName("timestamp")
    private Long mTimestamp;

    @SerializedName("type")
    private String mType;

    @SerializedName("unreadCount")
    private Long mUnreadCount;

    /**
     * Gson builds this map of string keys to flags as a HashMap, and BooleanMapConverter turns the
     * same map type to and from a single JSON string.
     */
    @SerializedName("unreadMsg")
    private HashMap<String, Boolean> unreadMsg;

    @SerializedName("updatedAt")
    private Long updatedAt;

    public String getDocID() {
        return docID;
    }

    public LastMessage getLastMessage() {
        return mLastMessage;
    }

    public String getName() {
        return mName;
    }

    public String getOwner() {
        return mOwner;
    }

    public Long getTimestamp() {
        return mTimestamp;
    }

    public String getType() {
        return mType;
    }

    public Long getUnreadCount() {
        return mUnreadCount;
    }

    public HashMap<String, Boolean> getUnreadMsg() {
        return unreadMsg;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public void setLastMessage(LastMessage mLastMessage) {
        this.mLastMessage = mLastMessage;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setOwner(String mOwner) {
        this.mOwner = mOwner;
    }

    public void setTimestamp(Long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public void setUnreadCount(Long mUnreadCount) {
        this.mUnreadCount = mUnreadCount;
    }

    public void setUnreadMsg(HashMap<String, Boolean> unreadMsg) {
        this.unreadMsg = unreadMsg;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
