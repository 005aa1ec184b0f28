/*
 * Describes one scheduled notification of a reminder: an int id, a notification id and status
 * string, and long scheduledAt and updatedAt times. ReminderResponse and Reminders each hold a
 * list of these. It is Serializable so that list can go through Java serialization with its owner.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ReminderNotificationsItem implements Serializable{

	private int id;
	private String notificationId;
	private String notificationStatus;
	private long scheduledAt;
	private long updatedAt;

	public int getId(){
		return id;
	}

	public String getNotificationId(){
		return notificationId;
	}

	public String getNotificationStatus(){
		return notificationStatus;
	}

	public long getScheduledAt(){
		return scheduledAt;
	}

	public long getUpdatedAt(){
		return updatedAt;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setNotificationId(String notificationId){
		this.notificationId = notificationId;
	}

	public void setNotificationStatus(String notificationStatus){
		this.notificationStatus = notificationStatus;
	}

	public void setScheduledAt(long scheduledAt){
		this.scheduledAt = scheduledAt;
	}

	public void setUpdatedAt(long updatedAt){
		this.updatedAt = updatedAt;
	}
}
