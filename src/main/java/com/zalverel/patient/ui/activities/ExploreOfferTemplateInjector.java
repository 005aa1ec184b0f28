/*
 * Contract with one method that injects into an ExploreOfferTemplateActivity.
 */
package com.zalverel.patient.ui.activities;

public interface ExploreOfferTemplateInjector {
  void inject(ExploreOfferTemplateActivity activity);
}
