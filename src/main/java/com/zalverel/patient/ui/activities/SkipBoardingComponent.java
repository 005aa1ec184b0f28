/*
 * Declares a single inject method that receives a SkipBoardingActivity.
 */
package com.zalverel.patient.ui.activities;

public interface SkipBoardingComponent {
  void inject(SkipBoardingActivity activity);
}
