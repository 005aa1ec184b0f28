package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a FeedbackSuccessActivity's injected members.
 */
public interface FeedbackSuccessInjector {
  void inject(FeedbackSuccessActivity activity);
}
