package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a BoardingSuccessActivity's injected members.
 */
public interface BoardingSuccessInjector {
  void inject(BoardingSuccessActivity activity);
}
