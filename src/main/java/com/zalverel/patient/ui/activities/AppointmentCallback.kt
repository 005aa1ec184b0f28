package com.zalverel.patient.ui.activities

import app.strings.ActionType
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import listeners.ActionListener

/**
 * The home page's events. An appointment whose payment opens becomes the one that onPaymentSuccess
 * confirms; the care plan's explore event says whether exactly one plan is loaded, which puts the
 * main screen in care mode (the care button opens that plan instead of the care page).
 */
class AppointmentCallback(private val activity: MainActivity) : ActionListener() {

    override fun onAction(any: Any) {
        super.onAction(any)
        activity.appointment = any as AppointmentModel
    }

    override fun onAction(any: Any, actionType: ActionType, variable: Any) {
        super.onAction(any, actionType, variable)
        if (actionType == ActionType.ACTION_EXPLORE) activity.careMode = any as Boolean
    }
}
