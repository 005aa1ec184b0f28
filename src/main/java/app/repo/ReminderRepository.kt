/*
 * Forwards reminder calls to a ReminderApi. Only saveReminder chooses between two remote calls.
 */
package app.repo

import app.remote.ReminderApi
import com.zalverel.patient.jetpacks.entities.ReminderModel
import listeners.ActionListener

class ReminderRepository(private val remoteSource: ReminderApi) {
	/**
	 * Uses updateReminder, the same call saveReminder makes when addByEvent is true.
	 */
	fun createReminder(model: ReminderModel, listener: ActionListener) = remoteSource.updateReminder(model, listener)
	fun fetchReminders(moduleType: String, modelList: ArrayList<ReminderModel>, listener: ActionListener) = remoteSource.saveReminders(moduleType, modelList, listener)
	fun updateReminder(model: ReminderModel, listener: ActionListener) = remoteSource.deleteReminder(model, listener)
	/**
	 * addByEvent true sends the model to updateReminder; false sends it to createReminder. The
	 * listener is passed unchanged either way.
	 */
	fun saveReminder(model: ReminderModel, addByEvent: Boolean, listener: ActionListener) {
		if (addByEvent) remoteSource.updateReminder(model, listener)
		else remoteSource.createReminder(model, listener)
	}
	fun clear() = remoteSource.cancelRequests()
}
