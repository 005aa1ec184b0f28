/*
 * Contract with one method that injects into an AddAddressActivity.
 */
package com.zalverel.patient.ui.activities;

public interface AddAddressInjector {
  void inject(AddAddressActivity activity);
}
