package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies an ExploreRecordActivity's injected members.
 */
public interface ExploreRecordInjector {
  void inject(ExploreRecordActivity activity);
}
