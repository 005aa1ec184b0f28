/*
 * Contract with one method that injects into an ActionDescriptionActivity.
 */
package com.zalverel.patient.ui.activities;

public interface ActionDescriptionInjector {
  void inject(ActionDescriptionActivity activity);
}
