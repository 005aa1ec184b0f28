/*
 * Static helper that stores an AnalyticsTracker in a SplashActivity's firebaseUtils field, without
 * checking it.
 */
package com.zalverel.patient.ui.activities;

import analytics.AnalyticsTracker;

public final class SplashActivityMembersInjector {

  public static void injectFirebaseUtils(SplashActivity instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
