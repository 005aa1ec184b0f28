/*
 * Contract with one method that injects into an AddDoctorActivity.
 */
package com.zalverel.patient.ui.activities;

public interface AddDoctorInjector {
  void inject(AddDoctorActivity activity);
}
