/*
 * Eight static setters, each storing one argument directly into a field of a MainActivity with no
 * checks, so a null argument is stored as passed. The numbered methods don't depend on each other
 * and can run in any order. A caller has to invoke all eight to fill every field, and any field
 * not set keeps whatever value it already had.
 */
package com.zalverel.patient.ui.activities;

import analytics.AnalyticsTracker;
import app.feedback.InAppReviewDialog;
import app.remote.CarePlanApi;
import app.remote.UserApi;
import app.repo.AppointmentRepo;
import app.repo.NotificationRepository;
import chat.ChatRemoteSource;
import dao.ChatDao;

public final class MainFieldInjector {
  public static void injectDependency1(MainActivity activity,
      ChatDao appDao) {
    activity.appDao = appDao;
  }

  public static void injectDependency2(MainActivity activity,
      AppointmentRepo appointmentRepo) {
    activity.appointmentRepo = appointmentRepo;
  }

  public static void injectDependency3(MainActivity activity,
      CarePlanApi careRemoteSource) {
    activity.careRemoteSource = careRemoteSource;
  }

  /**
   * The ChatRemoteSource is stored in the field named databaseListenerService, not in a field
   * named after its type.
   */
  public static void injectDependency4(MainActivity activity,
      ChatRemoteSource databaseListenerService) {
    activity.databaseListenerService = databaseListenerService;
  }

  public static void injectDependency5(MainActivity activity,
      InAppReviewDialog dialog) {
    activity.dialog = dialog;
  }

  public static void injectDependency6(MainActivity activity,
      AnalyticsTracker firebaseUtils) {
    activity.firebaseUtils = firebaseUtils;
  }

  public static void injectDependency7(MainActivity activity,
      NotificationRepository notificationRepo) {
    activity.notificationRepo = notificationRepo;
  }

  public static void injectDependency8(MainActivity activity,
      UserApi userRemoteSource) {
    activity.userRemoteSource = userRemoteSource;
  }
}
