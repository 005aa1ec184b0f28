/*
 * Declares one method, inject, that takes a JoinAppointmentActivity.
 */
package com.zalverel.patient.ui.activities;

public interface JoinAppointmentComponent {
  void inject(JoinAppointmentActivity activity);
}
