package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a ReviewListActivity's injected members.
 */
public interface ReviewListInjector {
  void inject(ReviewListActivity activity);
}
