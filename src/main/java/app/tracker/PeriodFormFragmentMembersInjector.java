package app.tracker;

import app.json.ResponseParser;

/**
 * Writes PeriodFormFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class PeriodFormFragmentMembersInjector {

  public static void injectParseJson(PeriodFormFragment instance, ResponseParser parseJson) {
    instance.parseJson = parseJson;
  }
}
