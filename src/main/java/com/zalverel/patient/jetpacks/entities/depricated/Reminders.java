/*
 * Holds a reminder id, payload and notifications like ReminderResponse, but declares no accessors.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Reminders {

    private String reminderId;

    private ReminderPayload payload;

    private List<ReminderNotificationsItem> notifications;
}
