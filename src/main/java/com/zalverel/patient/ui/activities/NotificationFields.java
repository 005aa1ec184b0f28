/*
 * Static setter that stores a CarePlanApi in NotificationActivity's carePlanRemoteSourceImpl
 * field, replacing any earlier value.
 */
package com.zalverel.patient.ui.activities;

import app.remote.CarePlanApi;

public final class NotificationFields {
  public static void injectField(NotificationActivity target,
      CarePlanApi carePlanRemoteSourceImpl) {
    target.carePlanRemoteSourceImpl = carePlanRemoteSourceImpl;
  }
}
