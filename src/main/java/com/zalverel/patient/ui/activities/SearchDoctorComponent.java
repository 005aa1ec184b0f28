/*
 * Declares one method, inject, that takes a SearchDoctorActivity.
 */
package com.zalverel.patient.ui.activities;

public interface SearchDoctorComponent {
  void inject(SearchDoctorActivity activity);
}
