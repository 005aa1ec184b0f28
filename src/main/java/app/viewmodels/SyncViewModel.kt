/*
 * Through syncData, starts a settings fetch in SettingsRepo that reports to the caller's
 * ActionListener, and clears the repository when the view model is cleared.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.SettingsRepo
import listeners.ActionListener

class SyncViewModel(private val repository: SettingsRepo) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        repository.clearRemote()
    }

    fun syncData(listener: ActionListener) = repository.fetchSettings(listener)
}
