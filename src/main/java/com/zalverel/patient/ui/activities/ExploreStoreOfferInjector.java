package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies an ExploreStoreOfferActivity's injected members.
 */
public interface ExploreStoreOfferInjector {
  void inject(ExploreStoreOfferActivity activity);
}
