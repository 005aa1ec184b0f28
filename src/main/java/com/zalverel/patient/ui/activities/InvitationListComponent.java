/*
 * Declares a single inject method that receives an InvitationListActivity.
 */
package com.zalverel.patient.ui.activities;

public interface InvitationListComponent {
  void inject(InvitationListActivity activity);
}
