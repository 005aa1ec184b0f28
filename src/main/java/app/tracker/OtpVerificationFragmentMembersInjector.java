package app.tracker;

import app.remote.UserApi;
import app.repo.CarePlanRepo;

/**
 * Writes OtpVerificationFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class OtpVerificationFragmentMembersInjector {

  public static void injectCarePlanRepo(OtpVerificationFragment instance, CarePlanRepo carePlanRepo) {
    instance.carePlanRepo = carePlanRepo;
  }

  public static void injectUserRemoteSource(OtpVerificationFragment instance, UserApi userRemoteSource) {
    instance.userRemoteSource = userRemoteSource;
  }
}
