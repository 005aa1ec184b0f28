/*
 * Holds the latest message of a chat entry as ChatListResponse nests it: text, message id, sender
 * id and name, a server flag and a timestamp, each mapped to a JSON key by @SerializedName. Its
 * keys match the ones ChatMessage uses for the same fields, but it has no metadata, channel or
 * flag maps.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LastMessage {
    @SerializedName("message")
    private String mMessage;

    @SerializedName("msgId")
    private String mMsgId;

    @SerializedName("sender")
    private String mSender;

    @SerializedName("senderName")
    private String mSenderName;

    /**
     * The boxed Boolean and Long come back null when the JSON leaves them out, so callers must
     * check them before unboxing.
     */
    @SerializedName("sentToServer")
    private Boolean mSentToServer;

    @SerializedName("timestamp")
    private Long mTimestamp;

    public String getMessage() {
        return mMessage;
    }

    public String getMsgId() {
        return mMsgId;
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

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setMsgId(String mMsgId) {
        this.mMsgId = mMsgId;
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
