/*
 * Passes a DoctorModel and the caller's ActionListener to DoctorRepo.fetchDoctor and clears the
 * repository when the view model is cleared; it keeps no state.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.DoctorRepo
import com.zalverel.patient.jetpacks.entities.DoctorModel
import listeners.ActionListener

class DoctorViewModel(private val repository: DoctorRepo) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        repository.clearRemote()
    }

    fun saveDoctor(model: DoctorModel, listener: ActionListener) {
        repository.fetchDoctor(model, listener)
    }
}
