package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies an AddMemberActivity's injected members.
 */
public interface AddMemberInjector {
  void inject(AddMemberActivity activity);
}
