/*
 * StoriesBaseActivity casts its component to this to inject the activity.
 */
package com.zalverel.patient.ui.activities;

public interface StoriesInjector {
  void inject(StoriesActivity activity);
}
