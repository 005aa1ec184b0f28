/*
 * Declares a single inject method that receives a VerificationActivity.
 */
package com.zalverel.patient.ui.activities;

public interface VerificationComponent {
  void inject(VerificationActivity activity);
}
