package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies an AddOrderDetailsActivity's injected members.
 */
public interface AddOrderDetailsInjector {
  void inject(AddOrderDetailsActivity activity);
}
