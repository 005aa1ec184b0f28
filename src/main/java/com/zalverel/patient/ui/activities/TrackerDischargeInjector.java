package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a TrackerDischargeActivity's injected members.
 */
public interface TrackerDischargeInjector {
  void inject(TrackerDischargeActivity activity);
}
