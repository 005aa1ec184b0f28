package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a ReminderActivity's injected members.
 */
public interface ReminderInjector {
  void inject(ReminderActivity activity);
}
