package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The body of a chat event (MessagePayload's actionBody): the direct channel to create for a
 * "createGroup" event, or the message to post into a channel for a "sendMessage" one. The database
 * and the chat function receive it as the JSON of its fields.
 */
@Keep
public class SendMessagePayload {
    private String channelId;
    private String channelType;
    private List<String> members;
    private String createdBy;
    private String image;
    private String thumbnail;
    private String message;
    private String sender;
    private String senderImage;
    private String senderThumbnail;
    private String senderName;
    private String name;
    private String msgId;
    private ShareMediaModel metadata;
    private long deviceTime;

    /**
     * A channel to create: its id, type ("direct") and members, who creates it, its picture, a first
     * message (empty for none), the sender with their picture and name, and the channel's name.
     */
    public SendMessagePayload(String channelId, String channelType, List<String> members, String createdBy,
                              String image, String thumbnail, String message, String sender, String senderImage,
                              String senderThumbnail, String senderName, String name) {
        this.channelId = channelId;
        this.channelType = channelType;
        this.members = members;
        this.createdBy = createdBy;
        this.image = image;
        this.thumbnail = thumbnail;
        this.message = message;
        this.sender = sender;
        this.senderImage = senderImage;
        this.senderThumbnail = senderThumbnail;
        this.senderName = senderName;
        this.name = name;
    }

    /**
     * A message for a channel: its id, its text and the media it shares (null for a text message),
     * who sends it, and the device's time of sending in milliseconds.
     */
    public SendMessagePayload(String channelId, String msgId, String message, ShareMediaModel metadata,
                              String sender, String senderName, long deviceTime) {
        this.channelId = channelId;
        this.msgId = msgId;
        this.message = message;
        this.metadata = metadata;
        this.sender = sender;
        this.senderName = senderName;
        this.deviceTime = deviceTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getMessage() {
        return message;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getMsgId() {
        return msgId;
    }

    public ShareMediaModel getMetadata() {
        return metadata;
    }

    public long getDeviceTime() {
        return deviceTime;
    }
}
