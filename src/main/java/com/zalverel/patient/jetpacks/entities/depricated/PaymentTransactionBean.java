/*
 * Carries a plan's expiry time and paid flag from JSON. Both are primitives, so absent keys read
 * back as 0 and false.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import com.google.gson.annotations.SerializedName;

public class PaymentTransactionBean {

   @SerializedName("expiresAt")
   private long expiresAt;
    @SerializedName("isPaidPlan")
    private boolean isPaidPlan;

    public long getExpiresAt() {
        return expiresAt;
    }

    public boolean isPaidPlan() {
        return isPaidPlan;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    /**
     * Named setPaidPlan, yet it writes the field bound to "isPaidPlan".
     */
    public void setPaidPlan(boolean paidPlan) {
        isPaidPlan = paidPlan;
    }
}
