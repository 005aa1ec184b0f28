/*
 * Three static setters, each writing one argument into a matching field of a
 * DoctorProfileActivity. They don't depend on each other, so the call order does not matter, and
 * null is stored as passed.
 */
package com.zalverel.patient.ui.activities;

import app.repo.DoctorRepo;
import chat.ChatRemoteSource;
import dao.ChatDao;

public final class DoctorProfileFieldInjector {
  public static void injectFirstDependency(DoctorProfileActivity chatActivity,
      ChatDao appDao) {
    chatActivity.appDao = appDao;
  }

  public static void injectSecondDependency(DoctorProfileActivity chatActivity,
      DoctorRepo chatRepo) {
    chatActivity.chatRepo = chatRepo;
  }

  public static void injectThirdDependency(DoctorProfileActivity chatActivity,
      ChatRemoteSource databaseListenerService) {
    chatActivity.databaseListenerService = databaseListenerService;
  }
}
