package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a TimelineActivity's injected members.
 */
public interface TimelineInjector {
  void inject(TimelineActivity activity);
}
