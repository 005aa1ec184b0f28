package com.zalverel.patient.ui.frags;

import analytics.AnalyticsTracker;

/**
 * Writes AppointmentFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class AppointmentFragmentMembersInjector {

  public static void injectFirebaseUtils(AppointmentFragment instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
