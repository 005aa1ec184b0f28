/*
 * Single-method contract that EditProfileInjector casts the Hilt component to.
 */
package com.zalverel.patient.ui.activities;

public interface EditProfileComponent {
  void inject(EditProfileActivity activity);
}
