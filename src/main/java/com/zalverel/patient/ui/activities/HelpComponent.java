/*
 * Declares a single inject method that receives a HelpActivity.
 */
package com.zalverel.patient.ui.activities;

public interface HelpComponent {
  void inject(HelpActivity activity);
}
