package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a CreateOrderActivity's injected members.
 */
public interface CreateOrderInjector {
  void inject(CreateOrderActivity activity);
}
