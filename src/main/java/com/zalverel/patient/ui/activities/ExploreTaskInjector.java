package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies an ExploreTaskActivity's injected members.
 */
public interface ExploreTaskInjector {
  void inject(ExploreTaskActivity activity);
}
