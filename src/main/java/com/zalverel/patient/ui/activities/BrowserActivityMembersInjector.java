package com.zalverel.patient.ui.activities;

import app.json.ResponseParser;

/**
 * Writes BrowserActivity's injected fields straight into the instance; each call replaces the value.
 */
public final class BrowserActivityMembersInjector {

  public static void injectParseJson(BrowserActivity instance, ResponseParser parseJson) {
    instance.parseJson = parseJson;
  }
}
