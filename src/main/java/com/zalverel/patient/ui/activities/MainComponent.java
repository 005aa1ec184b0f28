/*
 * Declares a single inject method that receives a MainActivity instance.
 */
package com.zalverel.patient.ui.activities;

public interface MainComponent {
  void inject(MainActivity activity);
}
