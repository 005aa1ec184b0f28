package app.tracker;

import app.json.ResponseParser;

/**
 * Writes PregnancyBoardingFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class PregnancyBoardingFragmentMembersInjector {

  public static void injectParseJson(PregnancyBoardingFragment instance, ResponseParser parseJson) {
    instance.parseJson = parseJson;
  }
}
