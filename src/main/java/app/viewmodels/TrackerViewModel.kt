/*
 * Forwards tracker loads and saves to TrackerRepository, and calls repo.clear() both on refresh
 * and when the view model is cleared.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.TrackerRepository
import com.zalverel.patient.jetpacks.entities.TrackerModel
import listeners.ActionListener
import java.util.ArrayList

class TrackerViewModel(
        private val repo: TrackerRepository
) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        refresh()
    }

    fun refresh() {
        repo.clear()
    }

    /**
     * loadTracker reaches repo.updateTracker with a possibly null id.
     */
    fun loadTracker(id: String?, listener: ActionListener) = repo.updateTracker(id, listener)
    /**
     * The whole list goes to syncTrackers in one call.
     */
    fun saveTrackers(key: String, modelList: ArrayList<TrackerModel>, listener: ActionListener) = repo.syncTrackers(key, modelList, listener)
    fun saveTracker(key: String, model: TrackerModel, listener: ActionListener) = repo.saveTracker(key, model, listener)
}
