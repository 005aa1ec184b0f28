/*
 * Writes the given AppointmentRepo into the activity's appointmentRepo field; a null argument is
 * stored as passed.
 */
package com.zalverel.patient.ui.activities;

import app.repo.AppointmentRepo;

public final class AppointmentListFieldInjector {
  public static void injectDependency(AppointmentListActivity chatActivity,
      AppointmentRepo appointmentRepo) {
    chatActivity.appointmentRepo = appointmentRepo;
  }
}
