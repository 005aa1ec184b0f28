package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a BoardingStartActivity's injected members.
 */
public interface BoardingStartInjector {
  void inject(BoardingStartActivity activity);
}
