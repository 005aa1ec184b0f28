package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a ProfileActivity's injected members.
 */
public interface ProfileInjector {
  void inject(ProfileActivity activity);
}
