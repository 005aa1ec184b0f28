package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a DoctorListActivity's injected members.
 */
public interface DoctorListInjector {
  void inject(DoctorListActivity activity);
}
