/*
 * Handles time-slot events for appointment creation. A chosen slot sets the activity's selected
 * date and the appointment's start and end times, then enables the button only when patient and
 * time are valid. A "see less" action scrolls the form back to the top.
 */
package com.zalverel.patient.ui.activities

import android.view.View
import app.images.DateUtils
import listeners.ActionListener
import app.strings.ActionType
import com.zalverel.patient.jetpacks.entities.TimeModel
import java.util.Calendar

class TimeSlotCallback(
    private val activity: CreateAppointmentActivity,
    private val calendar: Calendar
) : ActionListener() {

    override fun onSuccess(resp: Any?) {
        super.onSuccess(resp)
        // Keeps only the first DateUtils.dateLength() characters of the formatted calendar, so
        // formatDate must return at least that many or substring throws.
        val selectedDate = DateUtils.formatCalendar(calendar).substring(0, DateUtils.dateLength())
        activity.selectedDate = selectedDate
        // Throws ClassCastException if resp is not a TimeModel.
        val slot = resp as TimeModel
        // Each time is the date prefix, a space, then the slot's own start or end string.
        activity.appointment.startTime =
            activity.selectedDate!!.substring(0, DateUtils.dateLength()) + " " + slot.startTime
        activity.appointment.endTime =
            activity.selectedDate!!.substring(0, DateUtils.dateLength()) + " " + slot.endTime
        // Re-checks validity after every slot change so the button tracks the current selection.
        activity.binding.button.isEnabled = activity.isPatientAndTimeValid()
    }

    override fun onAction(action: Any, actionType: ActionType) {
        super.onAction(action, actionType)
        when (actionType) {
            // Other action types are ignored.
            ActionType.ACTION_SEE_LESS -> activity.binding.scrollView.fullScroll(View.FOCUS_UP)
            else -> {}
        }
    }
}
