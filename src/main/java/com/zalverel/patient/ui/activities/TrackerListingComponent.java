/*
 * Declares a single inject method that receives a TrackerListingActivity.
 */
package com.zalverel.patient.ui.activities;

public interface TrackerListingComponent {
  void inject(TrackerListingActivity activity);

}
