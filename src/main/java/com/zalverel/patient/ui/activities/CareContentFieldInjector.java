/*
 * Stores the OtherTaskApi argument in the activity's taskRemoteSource field, with no null check.
 */
package com.zalverel.patient.ui.activities;

import app.remote.OtherTaskApi;

public final class CareContentFieldInjector {
  public static void injectDependency(CareContentActivity chatActivity,
      OtherTaskApi taskRemoteSource) {
    chatActivity.taskRemoteSource = taskRemoteSource;
  }
}
