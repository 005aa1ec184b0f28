package app.tracker;

import app.json.ResponseParser;

/**
 * Writes BoardingEnumFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class BoardingEnumFragmentMembersInjector {

  public static void injectParseJson(BoardingEnumFragment instance, ResponseParser parseJson) {
    instance.parseJson = parseJson;
  }
}
