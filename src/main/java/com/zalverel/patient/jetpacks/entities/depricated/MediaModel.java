package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import json.JsonKey;

@Keep
@Deprecated
public class MediaModel {

    /**
     * The only field without the m prefix, and its key is "_id", not "id".
     */
    @JsonKey("_id")
    private Long id;
    @JsonKey("addedBy")
    private String mAddedBy;
    @JsonKey("contentDay")
    private Long mContentDay;
    @JsonKey("createdAt")
    private Long mCreatedAt;
    @JsonKey("doctorProfilePic")
    private String mDoctorProfilePic;
    @JsonKey("externalUrl")
    private String mExternalUrl;
    /**
     * Booleans and Longs here are boxed, so a key missing from the input leaves null rather than
     * false or 0.
     */
    @JsonKey("isActive")
    private Boolean mIsActive;
    @JsonKey("isLocked")
    private Boolean mIsLocked;
    @JsonKey("mediaDuration")
    private Long mMediaDuration;
    @JsonKey("mediaFrame")
    private String mMediaFrame;
    @JsonKey("mediaType")
    private String mMediaType;
    @JsonKey("message")
    private String mMessage;
    @JsonKey("messageId")
    private String mMessageId;
    @JsonKey("messageType")
    private String mMessageType;
    @JsonKey("mutation")
    private String mMutation;
    @JsonKey("payloadType")
    private String mPayloadType;
    @JsonKey("readCount")
    private Long mReadCount;
    @JsonKey("subject")
    private String mSubject;
    @JsonKey("target")
    private String mTarget;
    @JsonKey("updatedAt")
    private Long mUpdatedAt;
    @JsonKey("url")
    private String mUrl;
    @JsonKey("userId")
    private String mUserId;
    @JsonKey("youtubeUrl")
    private String mYoutubeUrl;

    public String getAddedBy() {
        return mAddedBy;
    }

    public Long getContentDay() {
        return mContentDay;
    }

    public Long getCreatedAt() {
        return mCreatedAt;
    }

    public String getDoctorProfilePic() {
        return mDoctorProfilePic;
    }

    public String getExternalUrl() {
        return mExternalUrl;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the boxed value. Unboxing it with if (getIsActive()) throws NullPointerException
     * when the key was absent, so compare with Boolean.TRUE instead.
     */
    public Boolean getIsActive() {
        return mIsActive;
    }

    public Boolean getIsLocked() {
        return mIsLocked;
    }

    public Long getMediaDuration() {
        return mMediaDuration;
    }

    public String getMediaFrame() {
        return mMediaFrame;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getMessageType() {
        return mMessageType;
    }

    public String getMutation() {
        return mMutation;
    }

    public String getPayloadType() {
        return mPayloadType;
    }

    public Long getReadCount() {
        return mReadCount;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getTarget() {
        return mTarget;
    }

    public Long getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * url, externalUrl and youtubeUrl are separate fields. Nothing in this class picks one or
     * falls back between them.
     */
    public String getUrl() {
        return mUrl;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getYoutubeUrl() {
        return mYoutubeUrl;
    }

    public void setAddedBy(String addedBy) {
        mAddedBy = addedBy;
    }

    public void setContentDay(Long contentDay) {
        mContentDay = contentDay;
    }

    public void setCreatedAt(Long createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDoctorProfilePic(String doctorProfilePic) {
        mDoctorProfilePic = doctorProfilePic;
    }

    public void setExternalUrl(String externalUrl) {
        mExternalUrl = externalUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    public void setIsLocked(Boolean isLocked) {
        mIsLocked = isLocked;
    }

    public void setMediaDuration(Long mediaDuration) {
        mMediaDuration = mediaDuration;
    }

    public void setMediaFrame(String mediaFrame) {
        mMediaFrame = mediaFrame;
    }

    public void setMediaType(String mediaType) {
        mMediaType = mediaType;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setMessageId(String messageId) {
        mMessageId = messageId;
    }

    public void setMessageType(String messageType) {
        mMessageType = messageType;
    }

    public void setMutation(String mutation) {
        mMutation = mutation;
    }

    public void setPayloadType(String payloadType) {
        mPayloadType = payloadType;
    }

    public void setReadCount(Long readCount) {
        mReadCount = readCount;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

    public void setTarget(String target) {
        mTarget = target;
    }

    public void setUpdatedAt(Long updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        mYoutubeUrl = youtubeUrl;
    }
}
