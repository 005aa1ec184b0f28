/*
 * Declares the one method a component uses to inject a LanguageActivity.
 */
package com.zalverel.patient.ui.activities;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
