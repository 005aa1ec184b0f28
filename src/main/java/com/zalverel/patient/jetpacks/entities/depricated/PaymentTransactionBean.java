package com.zalverel.patient.jetpacks.entities.depricated;

import json.JsonKey;

public class PaymentTransactionBean {

   /**
    * Primitive, so it is 0 and false until set, never null.
    */
   @JsonKey("expiresAt")
   private long expiresAt;
    @JsonKey("isPaidPlan")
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

    public void setPaidPlan(boolean paidPlan) {
        isPaidPlan = paidPlan;
    }
}
