/*
 * Dialog button listener that only dismisses the JamunAlertDialog it was clicked on.
 */
package com.zalverel.patient.ui.activities

import app.feedback.JamunAlertDialog

class DismissListener : JamunAlertDialog.ButtonClickListener {
    override fun onClick(jamunAlertDialog: JamunAlertDialog) {
        jamunAlertDialog.dismiss()
    }
}
