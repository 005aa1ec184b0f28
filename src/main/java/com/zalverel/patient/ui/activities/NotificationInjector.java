/*
 * Contract with one method that injects into a NotificationActivity.
 */
package com.zalverel.patient.ui.activities;

public interface NotificationInjector {
  void inject(NotificationActivity activity);
}
