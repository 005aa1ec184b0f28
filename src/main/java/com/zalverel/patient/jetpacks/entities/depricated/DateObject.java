/*
 * A list entry that carries a date string; its view type is always TYPE_DATE, whatever sender is
 * passed.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class DateObject extends ListObject {
    private String date;

    @Override
    public int getType(String sender) {
        return TYPE_DATE;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
