/*
 * Combines a RecordLocalSource with a RecordApi. Reads come only from local storage. syncRecords,
 * uploadRecord and deleteRecord write to local storage around remote calls. The order differs by
 * path: a new record is stored before any remote call, and an existing one only after success.
 */
package app.repo

import app.remote.RecordApi
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.RecordModel
import listeners.ActionListener
import sources.RecordLocalSource

class RecordRepository(private val dataSource: RecordLocalSource, private val remoteSource: RecordApi) {
	val localSource get() = dataSource
	/**
	 * When fileCode is 1, eventId is ignored. Any other fileCode needs a non-null eventId. For
	 * example, (1, "lab", null) reads getByType("lab"), while (2, "lab", null) throws
	 * NullPointerException at !!.
	 */
	fun getRecords(fileCode: Int, type: String, eventId: String?) = if (fileCode == 1) localSource.getByType(type) else localSource.getByIdAndType(eventId!!, type)
	fun syncRecords(fileCode: Int, type: String, eventId: String?, modelList: ArrayList<ProgressHolder>, listener: ActionListener) {
		remoteSource.loadRecords(fileCode, type, eventId, modelList, object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				// Stores whatever modelList holds once loadRecords succeeds. An empty list writes
				// nothing, and the caller still gets the response.
				if (!modelList.isEmpty()) saveRecords(modelList.toTypedArray<ProgressHolder?>())
				listener.onSuccess(response)
			}

			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	fun saveRecords(models: Array<ProgressHolder?>) = localSource.dbInsert(models)
	/**
	 * An empty reportId marks the model as uploading and stores it locally. The calling thread
	 * then sleeps 50 ms and clearRecords is called; the listener is never invoked on this path.
	 */
	fun uploadRecord(model: RecordModel, listener: ActionListener) {
		if (model.reportId.isEmpty()) {
			model.uploading = true
			localSource.dbInsert(arrayOf(model))
			// brief pause after the local write before calling the remote source
			try {
				Thread.sleep(50)
			} catch (ignored: Exception) {}
			remoteSource.clearRecords()
		}
		else {
			// If reportId is non-empty, the model is stored locally only after deleteRecord
			// succeeds. The caller receives 1, not the response.
			remoteSource.deleteRecord(model, object: ActionListener() {
				override fun onSuccess(response: Any?) {
					super.onSuccess(response)
					localSource.dbInsert(arrayOf(model))
					listener.onSuccess(1)
				}

				override fun onError(errorCode: Int, error: String?) {
					super.onError(errorCode, error)
					listener.onError(errorCode, error)
				}
			})
		}
	}
	fun shareRecord(model: RecordModel, doctorId: String, listener: ActionListener) = remoteSource.uploadRecordFile(model, doctorId, listener)
	/**
	 * Removes the local record by id once the remote saveRecord call succeeds.
	 */
	fun deleteRecord(type: String, id: String, listener: ActionListener) {
		remoteSource.saveRecord(type, id, object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				localSource.dbDelete(id)
				listener.onSuccess(response)
			}

			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	fun clear() = remoteSource.cancelRequests()
}
