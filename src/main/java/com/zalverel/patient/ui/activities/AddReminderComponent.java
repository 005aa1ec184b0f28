/*
 * Declares one method, inject, that takes an AddReminderActivity instance.
 */
package com.zalverel.patient.ui.activities;

public interface AddReminderComponent {
  void inject(AddReminderActivity activity);
}
