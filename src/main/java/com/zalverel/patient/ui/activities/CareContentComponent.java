/*
 * Declares one method, inject, that takes a CareContentActivity.
 */
package com.zalverel.patient.ui.activities;

public interface CareContentComponent {
  void inject(CareContentActivity activity);
}
