/*
 * Holds a checksum string and an order identifier. With no @SerializedName, Gson would read them
 * from keys named exactly checksum and ORDER_ID.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class CheckSumResponse {
    private String checksum;
    private String ORDER_ID;

    public String getChecksum() {
        return checksum;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }
}
