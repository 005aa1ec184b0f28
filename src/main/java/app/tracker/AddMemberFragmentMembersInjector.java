package app.tracker;

import app.json.ResponseParser;

/**
 * Writes AddMemberFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class AddMemberFragmentMembersInjector {

  public static void injectParseJson(AddMemberFragment instance, ResponseParser parseJson) {
    instance.parseJson = parseJson;
  }
}
