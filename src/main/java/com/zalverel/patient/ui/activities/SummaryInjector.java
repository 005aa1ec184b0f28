package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a SummaryActivity's injected members.
 */
public interface SummaryInjector {
  void inject(SummaryActivity activity);
}
