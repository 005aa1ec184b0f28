/*
 * Declares one method, inject, that takes a SplashActivity.
 */
package com.zalverel.patient.ui.activities;

public interface SplashComponent {
  void inject(SplashActivity activity);
}
