package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a CreateAppointmentActivity's injected members.
 */
public interface CreateAppointmentInjector {
  void inject(CreateAppointmentActivity activity);
}
