/*
 * Contract with one inject method; AddRecordInjector casts the Hilt component to it.
 */
package com.zalverel.patient.ui.activities;

public interface AddRecordComponent {
  void inject(AddRecordActivity activity);
}
