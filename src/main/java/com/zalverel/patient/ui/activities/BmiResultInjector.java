/*
 * The component of BmiResultBaseActivity is cast to this to inject BMIResultActivity.
 */
package com.zalverel.patient.ui.activities;

public interface BmiResultInjector {
  void inject(BMIResultActivity activity);
}
