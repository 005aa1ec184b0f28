package com.zalverel.patient.ui.frags;

import analytics.AnalyticsTracker;

/**
 * Writes HomeDoctorFrag's injected fields straight into the instance; each call replaces the value.
 */
public final class HomeDoctorFragMembersInjector {

  public static void injectFirebaseUtils(HomeDoctorFrag instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
