/*
 * Assigns the AddressRepo argument to the activity's addressRepo field without checking for null.
 */
package com.zalverel.patient.ui.activities;

import app.repo.AddressRepo;

public final class EditProfileFieldInjector {
  public static void injectDependency(EditProfileActivity chatActivity,
      AddressRepo addressRepo) {
    chatActivity.addressRepo = addressRepo;
  }
}
