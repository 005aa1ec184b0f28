/*
 * Contract with one method that injects into a LoginActivity.
 */
package com.zalverel.patient.ui.activities;

public interface LoginInjector {
  void inject(LoginActivity activity);
}
