/*
 * Declares one method, inject, that takes a SignUpActivity instance.
 */
package com.zalverel.patient.ui.activities;

public interface SignUpComponent {
  void inject(SignUpActivity activity);
}
