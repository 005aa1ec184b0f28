package app.remote

import network.ApiService
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import listeners.ActionListener

interface OtherTaskApi : ApiService {
    fun loadOtherTasks(model: CarePlanModel, modelList: ArrayList<ProgressHolder>, actionType: String?, listener: ActionListener)

    /**
     * Takes no listener, so callers get no completion or failure signal.
     */
    fun cancelOtherTask(model: OtherTaskModel, activity: String)
    fun loadOtherTaskDetail(id: String, articleId: String, startPosition: Int, listener: ActionListener)

    /**
     * id, rating and message travel beside model; keep them in this order when calling.
     */
    fun completeOtherTask(id: String, model: OtherTaskModel?, rating: Int, message: String, listener: ActionListener)

    fun saveOtherTask(model: OtherTaskModel, listener: ActionListener)
    /**
     * isEmpty and modelList come after filter; modelList is a mutable ArrayList of parent models.
     */
    fun submitOtherTasks(model: CarePlanModel, carePlanCategory: Int, filter: String?, isEmpty: Boolean, modelList: ArrayList<OtherTaskParentModel>, listener: ActionListener)

}
