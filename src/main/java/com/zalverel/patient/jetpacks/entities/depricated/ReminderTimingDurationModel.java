/*
 * Holds a duration label and a selection flag. The one-argument constructor leaves isSelected
 * false, the two-argument one sets it directly, and setSelected can change it later.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class ReminderTimingDurationModel {
    String duration;
    boolean isSelected = false ;

    public ReminderTimingDurationModel(String duration) {
        this.duration = duration;
    }

    public ReminderTimingDurationModel(String duration, boolean isSelected) {
        this.duration = duration;
        this.isSelected = isSelected;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
