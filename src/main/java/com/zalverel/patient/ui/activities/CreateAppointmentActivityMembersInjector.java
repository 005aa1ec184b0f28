package com.zalverel.patient.ui.activities;

import app.repo.AppointmentRepo;

/**
 * Writes CreateAppointmentActivity's injected fields straight into the instance; each call replaces the value.
 */
public final class CreateAppointmentActivityMembersInjector {

  public static void injectAppointmentRepo(CreateAppointmentActivity instance, AppointmentRepo appointmentRepo) {
    instance.appointmentRepo = appointmentRepo;
  }
}
