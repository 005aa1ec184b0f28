package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a DoctorProfileActivity's injected members.
 */
public interface DoctorProfileInjector {
  void inject(DoctorProfileActivity activity);
}
