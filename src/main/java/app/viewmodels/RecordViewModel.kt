/*
 * Forwards record operations to RecordRepository, with each method passing its arguments straight
 * to one repository call and returning whatever that call returns. getRecords is the only method
 * that takes no ActionListener; the others pass the caller's listener on. The repository is
 * cleared together with the view model.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.RecordRepository
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.RecordModel
import listeners.ActionListener

class RecordViewModel(private var repository: RecordRepository) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        repository.clear()
    }

    fun fetchRecord(type: String, id: String, listener: ActionListener) =
        repository.deleteRecord(type, id, listener)

    /**
     * doctorId is an Int here, while shareRecord takes doctorId as a String. screenName may be
     * null, and modelList is handed on without being copied.
     */
    fun saveRecords(
        doctorId: Int,
        type: String,
        screenName: String?,
        modelList: ArrayList<ProgressHolder>,
        listener: ActionListener
    ) = repository.syncRecords(doctorId, type, screenName, modelList, listener)

    /**
     * carePlanId may be null and is passed through unchanged.
     */
    fun getRecords(id: Int, type: String, carePlanId: String?) =
        repository.getRecords(id, type, carePlanId)

    fun shareRecord(model: RecordModel, doctorId: String, listener: ActionListener) =
        repository.shareRecord(model, doctorId, listener)

    fun deleteRecord(model: RecordModel, listener: ActionListener) = repository.uploadRecord(model, listener)
}
