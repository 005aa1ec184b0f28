package com.zalverel.patient.ui.frags;

import app.json.ResponseParser;

/**
 * Writes BoardingHWTrackerFrag's injected fields straight into the instance; each call replaces the value.
 */
public final class BoardingHWTrackerFragMembersInjector {

  public static void injectParseJson(BoardingHWTrackerFrag instance, ResponseParser parseJson) {
    instance.parseJson = parseJson;
  }
}
