package app.tracker;

import app.json.ResponseParser;

/**
 * Writes DoctorChatFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class DoctorChatFragmentMembersInjector {

  public static void injectParseJson(DoctorChatFragment instance, ResponseParser parseJson) {
    instance.parseJson = parseJson;
  }
}
