/*
 * Contract with one method that injects into an OrderHelpActivity.
 */
package com.zalverel.patient.ui.activities;

public interface OrderHelpInjector {
  void inject(OrderHelpActivity activity);
}
