/*
 * Forwards every care-plan and task call to an OtherTaskApi. Each method passes its arguments
 * through unchanged. Where an ActionListener is given, it goes straight to the remote call, so
 * results and errors reach the caller from the remote source without local storage or reshaping.
 */
package app.repo

import app.remote.OtherTaskApi
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import com.zalverel.patient.base.ProgressHolder
import listeners.ActionListener

class CarePlanRepository(private val remoteSource: OtherTaskApi) {
	/**
	 * Takes no listener and returns Unit, so the caller gets no success or error signal from
	 * cancelOtherTask.
	 */
	fun logTaskActivity(model: OtherTaskModel, activity: String) {
		remoteSource.cancelOtherTask(model, activity)
	}
	fun shareArticle(id: String, articleId: String, fileType: Int, listener: ActionListener) = remoteSource.loadOtherTaskDetail(id, articleId, fileType, listener)
	fun updateTask(id: String, model: OtherTaskModel?, fileType: Int, message: String, listener: ActionListener) = remoteSource.completeOtherTask(id, model, fileType, message, listener)
	fun createTask(model: OtherTaskModel, listener: ActionListener) = remoteSource.saveOtherTask(model, listener)
	/**
	 * The repository never reads or fills modelList; submitOtherTasks gets the same ArrayList
	 * instance the caller passed.
	 */
	fun updateCarePlan(model: CarePlanModel, code: Int, specialty: String?, isCreate: Boolean, modelList: ArrayList<OtherTaskParentModel>, listener: ActionListener) = remoteSource.submitOtherTasks(model, code, specialty, isCreate, modelList, listener)
	/**
	 * Calls cancelRequests on the shared remote source.
	 */
	fun clear() = remoteSource.cancelRequests()
	fun createCarePlan(model: CarePlanModel, modelList: ArrayList<ProgressHolder>, fileType: String?, listener: ActionListener) = remoteSource.loadOtherTasks(model, modelList, fileType, listener)
}
