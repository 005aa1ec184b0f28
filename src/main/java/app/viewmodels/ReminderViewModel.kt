/*
 * Routes reminder actions to ReminderRepository, with each method passing its model or list and
 * the caller's ActionListener to one repository call. Nothing is stored in the view model.
 * cancelAll clears the repository and is also called from onCleared.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.ReminderRepository
import com.zalverel.patient.jetpacks.entities.ReminderModel
import listeners.ActionListener

class ReminderViewModel(private val repository: ReminderRepository) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        cancelAll()
    }

    fun cancelAll() {
        repository.clear()
    }

    fun saveReminder(model: ReminderModel, listener: ActionListener) =
        repository.updateReminder(model, listener)

    /**
     * moduleType and the list go to fetchReminders together, and this class does not copy the
     * list.
     */
    fun saveReminders(moduleType: String, modelList: ArrayList<ReminderModel>, listener: ActionListener) =
        repository.fetchReminders(moduleType, modelList, listener)

    /**
     * notifyAll is forwarded to saveReminder exactly as received.
     */
    fun setReminderActive(model: ReminderModel, notifyAll: Boolean, listener: ActionListener) =
        repository.saveReminder(model, notifyAll, listener)

    fun deleteReminder(model: ReminderModel, listener: ActionListener) =
        repository.createReminder(model, listener)
}
