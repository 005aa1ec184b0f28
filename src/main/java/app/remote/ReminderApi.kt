package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.ReminderModel
import listeners.ActionListener

interface ReminderApi : ApiService {
    fun deleteReminder(reminder: ReminderModel, listener: ActionListener)
    /**
     * The parameter is named record but is a ReminderModel, as in updateReminder.
     */
    fun createReminder(record: ReminderModel, listener: ActionListener)
    fun updateReminder(record: ReminderModel, listener: ActionListener)

    fun saveReminders(
            memberId: String, list: ArrayList<ReminderModel>,
            listener: ActionListener
    )
}
