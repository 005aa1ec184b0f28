/*
 * Declares a single inject method that receives an AppointmentListActivity.
 */
package com.zalverel.patient.ui.activities;

public interface AppointmentListComponent {
  void inject(AppointmentListActivity activity);
}
