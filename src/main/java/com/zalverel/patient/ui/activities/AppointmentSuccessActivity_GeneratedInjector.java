/*
 * Declares the one method a component uses to inject an AppointmentSuccessActivity.
 */
package com.zalverel.patient.ui.activities;

public interface AppointmentSuccessActivity_GeneratedInjector {
  void injectAppointmentSuccessActivity(AppointmentSuccessActivity appointmentSuccessActivity);
}
