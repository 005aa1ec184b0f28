/*
 * Declares reminder create, update and delete calls that each take a whole ReminderModel, plus a
 * bulk save by type. Every call reports through an ActionListener.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.ReminderModel
import listeners.ActionListener

interface ReminderApi : ApiService {
    fun deleteReminder(model: ReminderModel, listener: ActionListener)
    fun createReminder(model: ReminderModel, listener: ActionListener)
    fun updateReminder(model: ReminderModel, listener: ActionListener)

    fun saveReminders(reminderType: String, currentList: ArrayList<ReminderModel>, listener: ActionListener)
}
