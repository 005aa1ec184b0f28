package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a DietExploreActivity's injected members.
 */
public interface DietExploreInjector {
  void inject(DietExploreActivity activity);
}
