/*
 * Contract with one method that injects into an ExploreDishaCareActivity.
 */
package com.zalverel.patient.ui.activities;

public interface ExploreDishaCareInjector {
  void inject(ExploreDishaCareActivity activity);
}
