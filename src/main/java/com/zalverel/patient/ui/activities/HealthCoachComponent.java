/*
 * Declares one method, inject, that takes a HealthCoachActivity.
 */
package com.zalverel.patient.ui.activities;

public interface HealthCoachComponent {
  void inject(HealthCoachActivity activity);
}
