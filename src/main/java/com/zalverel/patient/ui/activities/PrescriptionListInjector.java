package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a PrescriptionListActivity's injected members.
 */
public interface PrescriptionListInjector {
  void inject(PrescriptionListActivity activity);
}
