/*
 * Contract with one method that injects into an ExploreOfferActivity.
 */
package com.zalverel.patient.ui.activities;

public interface ExploreOfferInjector {
  void inject(ExploreOfferActivity activity);
}
