/*
 * Single-method contract that SearchContentInjector casts the Hilt component to.
 */
package com.zalverel.patient.ui.activities;

public interface SearchContentComponent {
  void inject(SearchContentActivity activity);
}
