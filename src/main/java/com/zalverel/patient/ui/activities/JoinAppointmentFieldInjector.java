/*
 * Writes the AnalyticsTracker argument into the activity's firebaseUtils field, with no null
 * check.
 */
package com.zalverel.patient.ui.activities;

import analytics.AnalyticsTracker;

public final class JoinAppointmentFieldInjector {
  public static void injectDependency(JoinAppointmentActivity chatActivity,
      AnalyticsTracker firebaseUtils) {
    chatActivity.firebaseUtils = firebaseUtils;
  }
}
