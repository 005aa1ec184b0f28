/*
 * Declares one method, inject, that takes a VaginalDischargeExploreActivity instance.
 */
package com.zalverel.patient.ui.activities;

public interface VaginalDischargeExploreComponent {
  void inject(VaginalDischargeExploreActivity activity);
}
