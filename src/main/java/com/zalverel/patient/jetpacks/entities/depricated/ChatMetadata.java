/*
 * Holds the metadata attached to a ChatMessage: three URLs, media and message type strings, a
 * share flag and a subject, each mapped to a JSON key by @SerializedName for Gson. Implementing
 * Serializable lets an instance pass through Java object serialization too, which needs every
 * field type to be serializable; here they are all String or Boolean.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChatMetadata implements Serializable {
    @SerializedName("externalUrl")
    private String mExternalUrl;

    @SerializedName("frameUrl")
    private String mFrameUrl;

    @SerializedName("mediaType")
    private String mMediaType;

    @SerializedName("messageType")
    private String mMessageType;

    /**
     * Null when the key is missing, which is not the same as false.
     */
    @SerializedName("shareMedia")
    private Boolean mShareMedia;

    @SerializedName("subject")
    private String mSubject;

    @SerializedName("url")
    private String mUrl;

    public ChatMetadata() {
    }

    /**
     * The parameters run external URL, frame URL, URL, media type, message type, share flag,
     * subject, which is not the field order. The three URL parameters are all strings, so swapped
     * arguments still compile.
     */
    public ChatMetadata(String mExternalUrl, String mFrameUrl, String mUrl, String mMediaType, String mMessageType, Boolean mShareMedia, String mSubject) {
        this.mExternalUrl = mExternalUrl;
        this.mFrameUrl = mFrameUrl;
        this.mMediaType = mMediaType;
        this.mMessageType = mMessageType;
        this.mShareMedia = mShareMedia;
        this.mSubject = mSubject;
        this.mUrl = mUrl;
    }

    public String getExternalUrl() {
        return mExternalUrl;
    }

    public String getFrameUrl() {
        return mFrameUrl;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public String getMessageType() {
        return mMessageType;
    }

    public Boolean getShareMedia() {
        return mShareMedia;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setExternalUrl(String mExternalUrl) {
        this.mExternalUrl = mExternalUrl;
    }

    public void setFrameUrl(String mFrameUrl) {
        this.mFrameUrl = mFrameUrl;
    }

    public void setMediaType(String mMediaType) {
        this.mMediaType = mMediaType;
    }

    public void setMessageType(String mMessageType) {
        this.mMessageType = mMessageType;
    }

    public void setShareMedia(Boolean mShareMedia) {
        this.mShareMedia = mShareMedia;
    }

    public void setSubject(String mSubject) {
        this.mSubject = mSubject;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
