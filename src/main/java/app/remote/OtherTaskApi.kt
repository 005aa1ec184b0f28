package app.remote

import network.ApiService
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import listeners.ActionListener

interface OtherTaskApi : ApiService {
    fun loadOtherTasks(response: CarePlanModel, progress: ArrayList<ProgressHolder>,
                       query: String, listener: ActionListener)

    /**
     * Takes no listener, so callers get no completion or failure signal.
     */
    fun cancelOtherTask(response: OtherTaskModel, query: String)
    fun loadOtherTaskDetail(memberId: String, carePlanId: String,
                            page: Int, listener: ActionListener)

    /**
     * taskId, page and query travel beside response; keep them in this order when calling.
     */
    fun completeOtherTask(taskId: String, response: OtherTaskModel, page: Int, query: String,
                          listener: ActionListener)

    fun saveOtherTask(task: OtherTaskModel, listener: ActionListener)
    /**
     * showMore and data come after query; data is a mutable ArrayList of parent models.
     */
    fun submitOtherTasks(item: CarePlanModel, page: Int, query: String,
                         showMore: Boolean, data: ArrayList<OtherTaskParentModel>,
                         listener: ActionListener)

}
