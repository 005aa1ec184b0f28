/*
 * Declares the one method a component uses to inject a MemberListActivity.
 */
package com.zalverel.patient.ui.activities;

public interface MemberListActivity_GeneratedInjector {
  void injectMemberListActivity(MemberListActivity memberListActivity);
}
