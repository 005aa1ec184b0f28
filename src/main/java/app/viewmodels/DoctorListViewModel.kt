/*
 * Backs doctor screens with a DoctorRepository and a rating use case. Most calls go straight to
 * the repository and report back through an ActionListener. The doctor list and single-doctor
 * lookups are read as LiveData. Ratings take a separate path: submitRating runs the use case, and
 * its results reach the UI through ratingResult. onCleared clears the repository.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repo.DoctorRepository
import base.BaseUseCaseViewModel
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingRequest
import com.zalverel.patient.jetpacks.entities.DoctorModel
import listeners.ActionListener
import resource.Resource
import usecase.DoctorGoogleRatingUseCase

class DoctorListViewModel(private val repo: DoctorRepository, private val doctorGoogleRatingUseCase: DoctorGoogleRatingUseCase) : BaseUseCaseViewModel() {

    /**
     * Each use-case result is wrapped in a new MutableLiveData and set with postValue, so the
     * value reaches observers on the main thread on a later pass rather than at once.
     */
    private val ratingResult: LiveData<Resource<Any>> = switchMap(doctorGoogleRatingUseCase.result) {
        val liveRes = MutableLiveData<Resource<Any>>()
        liveRes.postValue(it)
        liveRes
    }
    /**
     * This is read once, when the ViewModel is built, so getDoctors returns this same LiveData
     * instance for the ViewModel's whole life.
     */
    private val doctors = repo.doctors

    override fun onCleared() {
        super.onCleared()
        refreshDoctors()
    }

    // region APIS

    fun refreshDoctors() {
        repo.clear()
    }

    fun getDoctor(userName: String, listener: ActionListener) {
        repo.fetchDoctor(userName, listener)
    }

    fun sendMessage(userName: String, message: String, listener: ActionListener) {
        repo.sendMessage(userName, message, listener)
    }

    fun fetchDoctors(listener: ActionListener) {
        repo.syncDoctors(listener)
    }

    fun removeDoctor(id: String, listener: ActionListener) {
        repo.deleteDoctor(id, listener)
    }

    fun blockDoctor(id: String, listener: ActionListener) {
        repo.loadDoctorList(id, listener)
    }

    fun saveDoctor(model: DoctorModel, listener: ActionListener) {
        repo.saveDoctor(model, listener)
    }


    fun updateDoctor(id: String, doctorModel: DoctorModel, listener: ActionListener) {
        repo.updateDoctor(id, doctorModel, listener)
    }

    fun checkCode(code: String, listener: ActionListener) {
        repo.verifyCode(code, listener)
    }

    fun submitRating(doctorGoogleRatingRequest: DoctorGoogleRatingRequest) {
        doctorGoogleRatingUseCase.run(doctorGoogleRatingRequest)
    }

    fun addDoctors(code: String?, other: String, alreadyAddedModelList: java.util.ArrayList<DoctorModel>, listener: ActionListener) {
        repo.addDoctors(code, other, alreadyAddedModelList, listener)
    }

    // endregion APIS
    // region EVENTS

    fun getDoctors(): LiveData<Array<DoctorModel>> {
        return doctors
    }

    /**
     * Unlike getDoctors, this reads no cached field: each call goes to the repository again for
     * the given userName.
     */
    fun observeDoctor(userName: String): LiveData<DoctorModel?> {
        return repo.getDoctor(userName)
    }

    fun getRatingResult(): LiveData<Resource<Any>> {
        return ratingResult
    }
    // endregion EVENTS
}
