package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a CreateReviewActivity's injected members.
 */
public interface CreateReviewInjector {
  void inject(CreateReviewActivity activity);
}
