/*
 * Holds one read media record with nearly the same fields as MediaModel, but with primitive types
 * and no @SerializedName, so each field is matched by its own name. Because int, long and boolean
 * cannot be null, a missing key leaves 0 or false. Callers therefore cannot tell an absent
 * readCount from a real zero. The boolean getters are named isIsActive and isIsLocked, built from
 * the field names isActive and isLocked.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class ReadMediaResponse{

	private String addedBy;
	private int contentDay;
	private long createdAt;
	private String externalUrl;
	/**
	 * An int id read from an unannotated field, whereas MediaModel takes a Long from "_id"; ids
	 * above Integer.MAX_VALUE (2147483647) do not fit here.
	 */
	private int id;
	private boolean isActive;
	private boolean isLocked;
	/**
	 * mediaDuration and contentDay are int here but Long in MediaModel, so moving a value from
	 * there to here needs a narrowing cast.
	 */
	private int mediaDuration;
	private String mediaFrame;
	private String mediaType;
	private String message;
	private String messageId;
	private String messageType;
	private String mutation;
	private String payloadType;
	/**
	 * planId exists only here; MediaModel instead has doctorProfilePic, which this class lacks.
	 */
	private String planId;
	private int readCount;
	private String subject;
	private String target;
	private long updatedAt;
	private String url;
	private String userId;
	private String youtubeUrl;


	public String getAddedBy(){
		return addedBy;
	}

	public int getContentDay(){
		return contentDay;
	}

	public long getCreatedAt(){
		return createdAt;
	}

	public String getExternalUrl(){
		return externalUrl;
	}

	public int getId(){
		return id;
	}

	/**
	 * Returns false both for an explicit false and for a record sent without isActive.
	 */
	public boolean isIsActive(){
		return isActive;
	}

	public boolean isIsLocked(){
		return isLocked;
	}

	public int getMediaDuration(){
		return mediaDuration;
	}

	public String getMediaFrame(){
		return mediaFrame;
	}

	public String getMediaType(){
		return mediaType;
	}

	public String getMessage(){
		return message;
	}

	public String getMessageId(){
		return messageId;
	}

	public String getMessageType(){
		return messageType;
	}

	public String getMutation(){
		return mutation;
	}

	public String getPayloadType(){
		return payloadType;
	}

	public String getPlanId(){
		return planId;
	}

	public int getReadCount(){
		return readCount;
	}

	public String getSubject(){
		return subject;
	}

	public String getTarget(){
		return target;
	}

	public long getUpdatedAt(){
		return updatedAt;
	}

	public String getUrl(){
		return url;
	}

	public String getUserId(){
		return userId;
	}

	public String getYoutubeUrl(){
		return youtubeUrl;
	}

	public void setAddedBy(String addedBy){
		this.addedBy = addedBy;
	}

	public void setContentDay(int contentDay){
		this.contentDay = contentDay;
	}

	public void setCreatedAt(long createdAt){
		this.createdAt = createdAt;
	}

	public void setExternalUrl(String externalUrl){
		this.externalUrl = externalUrl;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public void setIsLocked(boolean isLocked){
		this.isLocked = isLocked;
	}

	public void setMediaDuration(int mediaDuration){
		this.mediaDuration = mediaDuration;
	}

	public void setMediaFrame(String mediaFrame){
		this.mediaFrame = mediaFrame;
	}

	public void setMediaType(String mediaType){
		this.mediaType = mediaType;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageId(String messageId){
		this.messageId = messageId;
	}

	public void setMessageType(String messageType){
		this.messageType = messageType;
	}

	public void setMutation(String mutation){
		this.mutation = mutation;
	}

	public void setPayloadType(String payloadType){
		this.payloadType = payloadType;
	}

	public void setPlanId(String planId){
		this.planId = planId;
	}

	public void setReadCount(int readCount){
		this.readCount = readCount;
	}

	public void setSubject(String subject){
		this.subject = subject;
	}

	public void setTarget(String target){
		this.target = target;
	}

	public void setUpdatedAt(long updatedAt){
		this.updatedAt = updatedAt;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setYoutubeUrl(String youtubeUrl){
		this.youtubeUrl = youtubeUrl;
	}



}
