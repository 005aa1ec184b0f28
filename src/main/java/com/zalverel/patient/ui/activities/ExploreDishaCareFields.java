/*
 * Static setter that stores a CarePlanApi in ExploreDishaCareActivity's carePlanRemoteSource
 * field.
 */
package com.zalverel.patient.ui.activities;

import app.remote.CarePlanApi;

public final class ExploreDishaCareFields {
  public static void injectField(ExploreDishaCareActivity target, CarePlanApi carePlanRemoteSource
  ) {
    target.carePlanRemoteSource = carePlanRemoteSource;
  }
}
