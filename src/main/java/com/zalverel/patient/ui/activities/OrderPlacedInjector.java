package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies an OrderPlacedActivity's injected members.
 */
public interface OrderPlacedInjector {
  void inject(OrderPlacedActivity activity);
}
