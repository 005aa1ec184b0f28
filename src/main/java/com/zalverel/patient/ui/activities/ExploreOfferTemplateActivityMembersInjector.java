package com.zalverel.patient.ui.activities;

import analytics.AnalyticsTracker;

/**
 * Writes ExploreOfferTemplateActivity's injected fields straight into the instance; each call replaces the value.
 */
public final class ExploreOfferTemplateActivityMembersInjector {

  public static void injectFirebaseUtils(ExploreOfferTemplateActivity instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
