/*
 * Declares one method, inject, that takes a ChatStartActivity instance.
 */
package com.zalverel.patient.ui.activities;

public interface ChatStartComponent {
  void inject(ChatStartActivity activity);
}
