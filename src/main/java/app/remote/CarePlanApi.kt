/*
 * Declares the care plan calls on the ApiService. Every method returns Unit and reports to a
 * non-null ActionListener.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import listeners.ActionListener

interface CarePlanApi : ApiService {
    /**
     * planId is nullable here, while the other ids in this interface are not. type is an Int here,
     * though loadCarePlan takes type as a String.
     */
    fun loadCarePlanPage(type: Int, page: Int, planId: String?, listener: ActionListener)

    fun loadCarePlanTasks(id: String, rating: Int, message: String, listener: ActionListener)

    fun saveCarePlan(model: CarePlanModel, listener: ActionListener)

    fun loadCarePlanDetail(id: String, planDate: String, day: Int, listener: ActionListener)

    /**
     * model and selectedModel are whole models, not ids.
     */
    fun selectCarePlanOption(model: CarePlanModel, selectedModel: SelectionModel, listener: ActionListener)

    fun loadCarePlans(listener: ActionListener)

    fun loadCarePlan(id: String, type: String, day: Int, listener: ActionListener)

}
