/*
 * BoardingContactDetailsBaseActivity casts its component to this to inject the activity.
 */
package com.zalverel.patient.ui.activities;

public interface BoardingContactDetailsInjector {
  void inject(BoardingContactDetailsActivity activity);
}
