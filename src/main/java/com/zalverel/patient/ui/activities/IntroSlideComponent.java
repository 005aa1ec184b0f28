/*
 * Declares one method, inject, that takes an IntroSlideActivity instance.
 */
package com.zalverel.patient.ui.activities;

public interface IntroSlideComponent {
  void inject(IntroSlideActivity activity);
}
