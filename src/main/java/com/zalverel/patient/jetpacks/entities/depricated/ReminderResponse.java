/*
 * Bundles one reminder's id, its ReminderPayload settings and the list of
 * ReminderNotificationsItem scheduled for it. It is Serializable, and both nested types shown here
 * also implement Serializable, so the whole bundle can go through Java serialization.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ReminderResponse implements Serializable {



 private List<ReminderNotificationsItem> notifications;
 private ReminderPayload payload;
private String reminderId;

    public List<ReminderNotificationsItem> getNotifications() {
        return notifications;
    }

    public ReminderPayload getPayload() {
        return payload;
    }

    public String getReminderId() {
        return reminderId;
    }

    public void setNotifications(List<ReminderNotificationsItem> notifications) {
        this.notifications = notifications;
    }

    public void setPayload(ReminderPayload payload) {
        this.payload = payload;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }
}
