package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a BrowserActivity's injected members.
 */
public interface BrowserInjector {
  void inject(BrowserActivity activity);
}
