/*
 * Passes care-plan and other-task operations from the UI to a CarePlanRepository and adds no logic
 * of its own. Each result comes back only through the ActionListener given to that call, so the
 * ViewModel holds no state besides the repository. When the ViewModel is destroyed, refresh clears
 * the repository.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.CarePlanRepository
import com.zalverel.patient.base.ProgressHolder as BaseModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import listeners.ActionListener
import java.util.ArrayList

class CarePlanViewModel(private val repo: CarePlanRepository) : ViewModel() {

    /**
     * The repository is cleared when this ViewModel's life ends, and refresh can also be called
     * earlier to clear it on demand.
     */
    override fun onCleared() {
        super.onCleared()
        refresh()
    }

    fun refresh() {
        repo.clear()
    }

    fun saveCarePlan(model: CarePlanModel, modelList: ArrayList<BaseModel>, date: String?, listener: ActionListener) {
        repo.createCarePlan(model, modelList, date, listener)
    }

    /**
     * position, status and forAll go to the repository unchanged, and nothing here checks position
     * against modelList.
     */
    fun updateCarePlan(model: CarePlanModel, position: Int, status: String?, forAll: Boolean, modelList: ArrayList<OtherTaskParentModel>, listener: ActionListener) {
        repo.updateCarePlan(model, position, status, forAll, modelList, listener)
    }

    fun addOtherTask(model: OtherTaskModel, listener: ActionListener) {
        repo.createTask(model, listener)
    }


    fun updateOtherTask(id: String, model: OtherTaskModel?, type: Int, message: String, listener: ActionListener) {
        repo.updateTask(id, model, type, message, listener)
    }

    fun deleteOtherTask(id: String, articleId: String, type: Int, listener: ActionListener) {
        repo.shareArticle(id, articleId, type, listener)
    }

    fun shareOtherTask(model: OtherTaskModel, activity: String) {
        repo.logTaskActivity(model, activity)
    }
}
