package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a TrackerDietActivity's injected members.
 */
public interface TrackerDietInjector {
  void inject(TrackerDietActivity activity);
}
