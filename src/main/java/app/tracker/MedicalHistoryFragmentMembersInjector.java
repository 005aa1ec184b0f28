package app.tracker;

import app.json.ResponseParser;

/**
 * Writes MedicalHistoryFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class MedicalHistoryFragmentMembersInjector {

  public static void injectParseJson(MedicalHistoryFragment instance, ResponseParser parseJson) {
    instance.parseJson = parseJson;
  }
}
