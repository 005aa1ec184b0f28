/*
 * Contract with one method that injects into an OrderHistoryActivity.
 */
package com.zalverel.patient.ui.activities;

public interface OrderHistoryInjector {
  void inject(OrderHistoryActivity activity);
}
