/*
 * Contract with one method that injects into a ConfirmOrderActivity.
 */
package com.zalverel.patient.ui.activities;

public interface ConfirmOrderInjector {
  void inject(ConfirmOrderActivity activity);
}
