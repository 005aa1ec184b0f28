package com.zalverel.patient.ui.frags;

import analytics.AnalyticsTracker;

/**
 * Writes HomeFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class HomeFragmentMembersInjector {

  public static void injectFirebaseUtils(HomeFragment instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
