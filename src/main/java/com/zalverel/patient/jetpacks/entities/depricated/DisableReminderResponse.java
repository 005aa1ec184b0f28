/*
 * Wraps a single Reminders object, which stays null until it is set or filled by a mapper.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class DisableReminderResponse {
    private Reminders reminders;

    public Reminders getReminders() {
        return reminders;
    }

    public void setReminders(Reminders reminders) {
        this.reminders = reminders;
    }
}
