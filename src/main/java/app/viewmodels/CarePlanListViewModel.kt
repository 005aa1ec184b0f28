/*
 * Exposes care plan data to a screen by passing each call straight to CarePlanRepo and giving the
 * repository the caller's ActionListener unchanged. The carePlans property is the repository's own
 * object, so observers see whatever the repository publishes there, and the view model keeps no
 * other state. Clearing the view model clears the repository's remote work.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.CarePlanRepo
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import listeners.ActionListener

class CarePlanListViewModel(private val repository: CarePlanRepo) : ViewModel() {
    /**
     * Read once when the view model is built and then shared with the repository; nothing is
     * copied or mapped here.
     */
    val carePlans = repository.carePlans

    override fun onCleared() {
        super.onCleared()
        cancelAll()
    }

    /**
     * Public so a screen can release repository work before onCleared; because onCleared also
     * calls it, clearRemote may run twice for one view model.
     */
    fun cancelAll() {
        repository.clearRemote()
    }

    fun fetchCarePlans(listener: ActionListener) = repository.loadCarePlans(listener)

    fun loadCarePlanPage(position: Int, id: Int, carePlanId: String?, listener: ActionListener) =
        repository.loadCarePlanPage(position, id, carePlanId, listener)

    fun fetchCarePlanByDate(id: String, planDate: String, date: Int, listener: ActionListener) =
        repository.deleteCarePlan(id, planDate, date, listener)

    fun saveCarePlanSelection(
        model: CarePlanModel,
        selectedModel: SelectionModel,
        listener: ActionListener
    ) = repository.confirmTask(model, selectedModel, listener)

    fun updateCarePlanStatus(id: String, screenName: Int, message: String, listener: ActionListener) =
        repository.fetchCarePlanByCategory(id, screenName, message, listener)

    fun removeCarePlan(model: CarePlanModel, listener: ActionListener) =
        repository.loadModules(model, listener)
}
