/*
 * Wraps a HistoryRepository for the UI. The history LiveData is taken from the repository once, at
 * construction, and returned as is. Saving and clearing go straight through.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repo.HistoryRepository
import com.zalverel.patient.jetpacks.entities.HistoryModel

class HistoryViewModel(private val repo: HistoryRepository) : ViewModel() {

    private val history = repo.histories

    fun refresh() {
        repo.clear()
    }

    fun getHistory(): LiveData<Array<HistoryModel>> {
        return history
    }

    fun saveHistory(model: HistoryModel) {
        repo.saveHistory(model)
    }
}
