/*
 * Models one chat message: its text, metadata, identifiers, sender details, a server flag, a
 * timestamp and two maps of per-key flags. Gson maps it to JSON through @SerializedName wherever a
 * field name and its key differ. ChatModelObject wraps it for list display and compares getSender
 * with a given sender to pick the side.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChatMessage {

    /**
     * The no-argument constructor lets Gson create an instance before it fills the fields.
     */
    public ChatMessage() {
    }

    /**
     * Fills every field except deliveredTo and seenBy, which stay null until their setters run.
     * channelID comes after mSentToServer in the argument order, unlike the field order.
     */
    public ChatMessage(String mMessage, ChatMetadata mMetadata, String mMsgId, String mSender, String mSenderName, Boolean mSentToServer, String channelID, Long mTimestamp) {
        this.mMessage = mMessage;
        this.mMetadata = mMetadata;
        this.mMsgId = mMsgId;
        this.mSender = mSender;
        this.mSenderName = mSenderName;
        this.mSentToServer = mSentToServer;
        this.channelID = channelID;
        this.mTimestamp = mTimestamp;
    }

    private String channelID;

    private HashMap<String, Boolean> deliveredTo;
    @SerializedName("message")
    private String mMessage;

    @SerializedName("metadata")
    private ChatMetadata mMetadata;

    @SerializedName("msgId")
    private String mMsgId;

    @SerializedName("sender")
    private String mSender;

    @SerializedName("senderName")
    private String mSenderName;

    /**
     * The boxed Boolean and Long are null when their key is absent, so unboxing them needs a null
     * check.
     */
    @SerializedName("sentToServer")
    private Boolean mSentToServer;

    @SerializedName("timestamp")
    private Long mTimestamp;

    private HashMap<String, Boolean> seenBy;


    public String getChannelID() {
        return channelID;
    }

    public HashMap<String, Boolean> getDeliveredTo() {
        return deliveredTo;
    }

    public String getMessage() {
        return mMessage;
    }

    public ChatMetadata getMetadata() {
        return mMetadata;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public HashMap<String, Boolean> getSeenBy() {
        return seenBy;
    }

    public String getSender() {
        return mSender;
    }

    public String getSenderName() {
        return mSenderName;
    }

    public Boolean getSentToServer() {
        return mSentToServer;
    }

    public Long getTimestamp() {
        return mTimestamp;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setDeliveredTo(HashMap<String, Boolean> deliveredTo) {
        this.deliveredTo = deliveredTo;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setMetadata(ChatMetadata mMetadata) {
        this.mMetadata = mMetadata;
    }

    public void setMsgId(String mMsgId) {
        this.mMsgId = mMsgId;
    }

    public void setSeenBy(HashMap<String, Boolean> seenBy) {
        this.seenBy = seenBy;
    }

    public void setSender(String mSender) {
        this.mSender = mSender;
    }

    public void setSenderName(String mSenderName) {
        this.mSenderName = mSenderName;
    }

    public void setSentToServer(Boolean mSentToServer) {
        this.mSentToServer = mSentToServer;
    }

    public void setTimestamp(Long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }
}
