/*
 * Declares a single inject method that receives a ChatDashboardActivity.
 */
package com.zalverel.patient.ui.activities;

public interface ChatDashboardComponent {
  void inject(ChatDashboardActivity activity);
}
