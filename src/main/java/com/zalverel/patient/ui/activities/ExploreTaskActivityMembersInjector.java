package com.zalverel.patient.ui.activities;

import analytics.AnalyticsTracker;
import app.remote.CarePlanApi;

/**
 * Writes ExploreTaskActivity's injected fields straight into the instance; each call replaces the value.
 */
public final class ExploreTaskActivityMembersInjector {

  public static void injectCarePlanRemoteSource(ExploreTaskActivity instance, CarePlanApi carePlanRemoteSource) {
    instance.carePlanRemoteSource = carePlanRemoteSource;
  }

  public static void injectEventLogger(ExploreTaskActivity instance, AnalyticsTracker eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
