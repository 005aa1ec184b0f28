package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a TrackerExploreActivity's injected members.
 */
public interface TrackerExploreInjector {
  void inject(TrackerExploreActivity activity);
}
