/*
 * Static helper that stores a CarePlanApi instance in an ExploreActionActivity's repo field.
 */
package com.zalverel.patient.ui.activities;

import app.remote.CarePlanApi;

public final class ExploreActionActivityMembersInjector {

  public static void injectRepo(ExploreActionActivity instance, CarePlanApi repo) {
    instance.repo = repo;
  }
}
