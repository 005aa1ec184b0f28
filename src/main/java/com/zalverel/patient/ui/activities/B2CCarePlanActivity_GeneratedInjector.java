/*
 * Declares the one method a component uses to inject a B2CCarePlanActivity.
 */
package com.zalverel.patient.ui.activities;

public interface B2CCarePlanActivity_GeneratedInjector {
  void injectB2CCarePlanActivity(B2CCarePlanActivity b2CCarePlanActivity);
}
