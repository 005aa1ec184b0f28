/*
 * Stores the given UserApi in the activity's userRemoteSource field; a null argument is stored as
 * passed.
 */
package com.zalverel.patient.ui.activities;

import app.remote.UserApi;

public final class IntroSlideFieldInjector {
  public static void injectDependency(IntroSlideActivity chatActivity,
      UserApi userRemoteSource) {
    chatActivity.userRemoteSource = userRemoteSource;
  }
}
