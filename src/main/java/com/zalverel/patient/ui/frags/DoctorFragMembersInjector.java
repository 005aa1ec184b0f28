package com.zalverel.patient.ui.frags;

import analytics.AnalyticsTracker;

/**
 * Writes DoctorFrag's injected fields straight into the instance; each call replaces the value.
 */
public final class DoctorFragMembersInjector {

  public static void injectFirebaseUtils(DoctorFrag instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
