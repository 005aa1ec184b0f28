package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a TrackerActivity's injected members.
 */
public interface TrackerInjector {
  void inject(TrackerActivity activity);
}
