package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a ReminderSuccessActivity's injected members.
 */
public interface ReminderSuccessInjector {
  void inject(ReminderSuccessActivity activity);
}
