package app.tracker;

import app.json.ResponseParser;

/**
 * Writes PeriodDateFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class PeriodDateFragmentMembersInjector {

  public static void injectParseJson(PeriodDateFragment instance, ResponseParser parseJson) {
    instance.parseJson = parseJson;
  }
}
