/*
 * Declares a single inject method that receives a SelectAddressActivity.
 */
package com.zalverel.patient.ui.activities;

public interface SelectAddressComponent {
  void inject(SelectAddressActivity activity);
}
