package com.zalverel.patient.ui.frags;

import app.images.LogoutHandler;

/**
 * Writes NavigationFrag's injected fields straight into the instance; each call replaces the value.
 */
public final class NavigationFragMembersInjector {

  public static void injectHelperLogout(NavigationFrag instance, LogoutHandler helperLogout) {
    instance.helperLogout = helperLogout;
  }
}
