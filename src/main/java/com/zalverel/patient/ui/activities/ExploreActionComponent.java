/*
 * Single-method contract that ExploreActionInjector casts the Hilt component to.
 */
package com.zalverel.patient.ui.activities;

public interface ExploreActionComponent {
  void inject(ExploreActionActivity activity);
}
