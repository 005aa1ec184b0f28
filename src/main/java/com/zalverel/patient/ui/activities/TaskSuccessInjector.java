package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a TaskSuccessActivity's injected members.
 */
public interface TaskSuccessInjector {
  void inject(TaskSuccessActivity activity);
}
