package app.tracker;

import com.zalverel.patient.utilities.ApiUrls;

/**
 * Writes DoctorServicesFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class DoctorServicesFragmentMembersInjector {

  public static void injectUrls(DoctorServicesFragment instance, ApiUrls urls) {
    instance.urls = urls;
  }
}
