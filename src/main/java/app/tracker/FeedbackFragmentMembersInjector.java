package app.tracker;

import app.data.DoctorDataSource;

/**
 * Writes FeedbackFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class FeedbackFragmentMembersInjector {

  public static void injectDoctorDataSource(FeedbackFragment instance, DoctorDataSource doctorDataSource) {
    instance.doctorDataSource = doctorDataSource;
  }
}
