package app.tracker;

import analytics.AnalyticsTracker;

/**
 * Writes DietTrackerFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class DietTrackerFragmentMembersInjector {

  public static void injectFirebaseUtils(DietTrackerFragment instance, AnalyticsTracker firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
