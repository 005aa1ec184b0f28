/*
 * Pairs a server time value with the string shown for it, both set in the constructor. The two are
 * not linked, so changing one with a setter leaves the other stale.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class ReminderTiming {

 long serverTime;
 String displayTime;

    public ReminderTiming(long serverTime, String displayTime) {
        this.serverTime = serverTime;
        this.displayTime = displayTime;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
