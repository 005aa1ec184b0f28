/*
 * Pairs a local care-plan store with CarePlanApi. carePlans reads from the store, and most calls
 * forward straight to the API. Paged loads go through CarePlanListener, which writes a first page
 * locally before the caller is told. That listener forwards onLoaded, onSuccess and onError with
 * their arguments unchanged, so the caller sees the same callbacks it would get from the API.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.sources.CarePlanSource
import app.remote.CarePlanApi
import listeners.ActionListener
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.SelectionModel

class CarePlanRepo(val dataSource: CarePlanSource, private val remoteSource: CarePlanApi) {

    val carePlans: LiveData<Array<CarePlanModel>> = dataSource.getCarePlans()

    fun clearRemote() = remoteSource.cancelRequests()

    fun fetchCarePlanByCategory(id: String, carePlansPlanId: Int, message: String, listener: ActionListener) = remoteSource.loadCarePlanTasks(id, carePlansPlanId, message, listener)

    fun confirmTask(model: CarePlanModel, selectedModel: SelectionModel, listener: ActionListener) = remoteSource.selectCarePlanOption(model, selectedModel, listener)

    fun deleteCarePlan(id: String, planDate: String, type: Int, listener: ActionListener) = remoteSource.loadCarePlanDetail(id, planDate, type, listener)

    fun loadModules(model: CarePlanModel, listener: ActionListener) = remoteSource.saveCarePlan(model, listener)

    fun loadCarePlans(listener: ActionListener) = remoteSource.loadCarePlans(listener)

    /**
     * A new CarePlanListener is made for each call and captures that call's page number.
     */
    fun loadCarePlanPage(page: Int, preferredVersion: Int, version: String?, listener: ActionListener) = remoteSource.loadCarePlanPage(page, preferredVersion, version, CarePlanListener(page, this, listener))

    // Caches the first page locally before passing each result on
    class CarePlanListener(private val page: Int, private val carePlanRepo: CarePlanRepo, private val listener: ActionListener) : ActionListener() {

        override fun onLoaded(any: Any?) {
            super.onLoaded(any)
            listener.onLoaded(any)
        }

        override fun onSuccess(any: Any?) {
            super.onSuccess(any)

            // Pages after the first are forwarded without a write, so this repo stores only page 1
            // results. The payload is cast to a CarePlanModel array for the insert.
            if (page == 1)
                carePlanRepo.dataSource.dbInsert(any as Array<CarePlanModel>)

            listener.onSuccess(any)
        }

        override fun onError(code: Int, message: String?) {
            super.onError(code, message)
            listener.onError(code, message)
        }
    }
}
