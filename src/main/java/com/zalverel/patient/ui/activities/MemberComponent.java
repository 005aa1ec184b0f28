/*
 * Declares one method, inject, that takes a MemberActivity.
 */
package com.zalverel.patient.ui.activities;

public interface MemberComponent {
  void inject(MemberActivity activity);
}
