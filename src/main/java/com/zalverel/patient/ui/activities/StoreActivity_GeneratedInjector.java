/*
 * Declares the one method a component uses to inject a StoreActivity.
 */
package com.zalverel.patient.ui.activities;

public interface StoreActivity_GeneratedInjector {
  void injectStoreActivity(StoreActivity storeActivity);
}
