package com.zalverel.patient.ui.activities;

import analytics.AnalyticsTracker;

/**
 * Writes TrackerActivity's injected fields straight into the instance; each call replaces the value.
 */
public final class TrackerActivityMembersInjector {

  public static void injectFirebaseUtils(TrackerActivity instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
