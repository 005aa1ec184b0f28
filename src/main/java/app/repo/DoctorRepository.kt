/*
 * Combines a DoctorLocalSource with a DoctorRatingApi. Most methods forward straight to the remote
 * source. sendMessage, saveDoctor and syncDoctors wrap the caller's listener, so the local store
 * is changed only after a remote success, and before the caller hears of it. Errors pass through
 * untouched and leave local data as it was.
 */
package app.repo

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import listeners.ActionListener
import sources.DoctorLocalSource
import app.remote.DoctorRatingApi
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingRequest
import com.zalverel.patient.jetpacks.entities.DoctorModel

class DoctorRepository(private val dataSource: DoctorLocalSource, private val remoteSource: DoctorRatingApi) {
	/**
	 * Returns the same dataSource instance each time, giving callers direct access to the local
	 * store.
	 */
	val localSource get() = dataSource
	/**
	 * Read once, when the repository is constructed, from dataSource.doctors.
	 */
	val doctors = dataSource.doctors
	/**
	 * The local entry for userName is deleted only after saveDoctorReview succeeds. The caller
	 * then receives the remote response as is.
	 */
	fun sendMessage(userName: String, message: String, listener: ActionListener) {
		remoteSource.saveDoctorReview(userName, message, object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				localSource.dbDelete(userName)
				listener.onSuccess(response)
			}
			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	suspend fun submitRating(request: DoctorGoogleRatingRequest) = remoteSource.submitGoogleRating(request)
	fun fetchDoctor(id: String, listener: ActionListener) = remoteSource.loadDoctorRatings(id, listener)
	/**
	 * map { it } passes each value through unchanged; it only yields a new LiveData typed
	 * DoctorModel? over the source's one.
	 */
	fun getDoctor(userName: String): LiveData<DoctorModel?> = dataSource.getDoctor(userName).map { it }
	fun updateDoctor(id: String, doctorModel: DoctorModel, listener: ActionListener) = remoteSource.rateDoctor(id, doctorModel, listener)
	fun verifyCode(code: String, listener: ActionListener) = remoteSource.loadDoctorReviews(code, listener)
	fun loadDoctorList(id: String, listener: ActionListener) = remoteSource.loadDoctorProfile(id, listener)
	fun addDoctors(developerCode: String?, other: String, alreadyAddedModelList: ArrayList<DoctorModel>, listener: ActionListener) = remoteSource.saveDoctorList(developerCode, other, alreadyAddedModelList, listener)
	/**
	 * The success response is cast to DoctorModel. A response of another type throws
	 * ClassCastException inside the callback, so nothing is inserted and the caller's onSuccess is
	 * not reached.
	 */
	fun saveDoctor(model: DoctorModel, listener: ActionListener) {
		remoteSource.updateDoctor(model, object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				localSource.insert(response as DoctorModel)
				listener.onSuccess(response)
			}

			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	/**
	 * The response must be an Array<DoctorModel>. The whole array is inserted locally, and that
	 * same array, not a copy, is then passed to the caller.
	 */
	fun syncDoctors(listener: ActionListener) {
		remoteSource.loadAllDoctors(object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				val doctors = response as Array<DoctorModel>
				localSource.insert(doctors)
				listener.onSuccess(doctors)
			}

			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	fun deleteDoctor(userName: String, listener: ActionListener) = remoteSource.deleteDoctorReview(userName, listener)
	fun clear() = remoteSource.cancelRequests()
}
