package app.tracker;

import analytics.AnalyticsTracker;

/**
 * Writes DischargeTrackerFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class DischargeTrackerFragmentMembersInjector {

  public static void injectFirebaseUtils(DischargeTrackerFragment instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
