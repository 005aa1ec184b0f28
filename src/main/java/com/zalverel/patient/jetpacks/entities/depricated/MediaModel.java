/*
 * Mirrors one media or message record as it arrives in JSON. Each field is bound to an explicit
 * key through @SerializedName and exposed through plain getters and setters with no logic between
 * them. Every number and flag is boxed (Long, Boolean), so a key missing from the JSON leaves the
 * field null rather than 0 or false. Callers must null-check before unboxing: `if
 * (m.getIsLocked())` throws NullPointerException when isLocked was absent. The class is marked
 * deprecated and is kept through code shrinking, so reflective binding still finds its fields and
 * accessors.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
@Deprecated
public class MediaModel {

    /**
     * Bound to the key "_id", so a payload carrying only a plain "id" key leaves this null.
     * ReadMediaResponse, by contrast, reads an int from an unannotated field named id.
     */
    @SerializedName("_id")
    private Long id;
    @SerializedName("addedBy")
    private String mAddedBy;
    /**
     * Kept as a Long day number exactly as sent; nothing here turns it into a date.
     */
    @SerializedName("contentDay")
    private Long mContentDay;
    @SerializedName("createdAt")
    private Long mCreatedAt;
    @SerializedName("doctorProfilePic")
    private String mDoctorProfilePic;
    @SerializedName("externalUrl")
    private String mExternalUrl;
    /**
     * Boolean rather than boolean gives three states, with null meaning the key was absent or null
     * in the JSON.
     */
    @SerializedName("isActive")
    private Boolean mIsActive;
    @SerializedName("isLocked")
    private Boolean mIsLocked;
    @SerializedName("mediaDuration")
    private Long mMediaDuration;
    @SerializedName("mediaFrame")
    private String mMediaFrame;
    @SerializedName("mediaType")
    private String mMediaType;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("messageId")
    private String mMessageId;
    @SerializedName("messageType")
    private String mMessageType;
    @SerializedName("mutation")
    private String mMutation;
    @SerializedName("payloadType")
    private String mPayloadType;
    /**
     * Counts arrive as Long and pass through unchanged; no getter or setter checks for negative or
     * missing values.
     */
    @SerializedName("readCount")
    private Long mReadCount;
    @SerializedName("subject")
    private String mSubject;
    @SerializedName("target")
    private String mTarget;
    @SerializedName("updatedAt")
    private Long mUpdatedAt;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("userId")
    private String mUserId;
    @SerializedName("youtubeUrl")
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
     * Returns the boxed flag as stored; auto-unboxing the result in a condition throws
     * NullPointerException when it is null.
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

    /**
     * Uses this.id because the parameter shares the field's name, unlike the other setters whose
     * fields carry the m prefix.
     */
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
