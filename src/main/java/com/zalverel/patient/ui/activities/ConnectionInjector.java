/*
 * Contract with one method that injects into a ConnectionActivity.
 */
package com.zalverel.patient.ui.activities;

public interface ConnectionInjector {
  void inject(ConnectionActivity activity);
}
