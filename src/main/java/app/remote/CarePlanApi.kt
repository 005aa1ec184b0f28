package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import listeners.ActionListener

interface CarePlanApi : ApiService {
    fun loadCarePlanPage(
        page: Int, size: Int, query: String,
        listener: ActionListener
    )

    fun loadCarePlanTasks(
        carePlanId: String, typeId: Int,
        query: String, listener: ActionListener
    )

    fun saveCarePlan(
        response: CarePlanModel, listener: ActionListener
    )

    /**
     * Takes the same parameters in the same order as loadCarePlan below.
     */
    fun loadCarePlanDetail(
        memberId: String, carePlanId: String,
        page: Int, listener: ActionListener
    )

    /**
     * carePlanId and selId are whole models, not ids, despite their names.
     */
    fun selectCarePlanOption(
        carePlanId: CarePlanModel,
        selId: SelectionModel, listener: ActionListener
    )

    fun loadCarePlans(listener: ActionListener)

    fun loadCarePlan(memberId: String, carePlanId: String, page: Int, listener: ActionListener)

}
