/*
 * Static helper that stores an AnalyticsTracker in a LanguageActivity's firebaseUtils field,
 * without checking it.
 */
package com.zalverel.patient.ui.activities;

import analytics.AnalyticsTracker;

public final class LanguageActivityMembersInjector {

  public static void injectFirebaseUtils(LanguageActivity instance,
      AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
