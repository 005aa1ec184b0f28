/*
 * Single-method contract that ViewImageInjector casts the Hilt component to.
 */
package com.zalverel.patient.ui.activities;

public interface ViewImageComponent {
  void inject(ViewImageActivity activity);
}
