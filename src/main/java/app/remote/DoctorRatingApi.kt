/*
 * Declares the doctor rating, review and profile calls on the ApiService. All but
 * submitGoogleRating return Unit and report through an ActionListener, while submitGoogleRating
 * suspends and returns a Resource.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingRequest
import com.zalverel.patient.jetpacks.entities.DoctorModel
import listeners.ActionListener
import resource.Resource

interface DoctorRatingApi : ApiService {
    fun updateDoctor(model: DoctorModel, listener: ActionListener)

    fun loadDoctorRatings(id: String, listener: ActionListener)

    /**
     * Takes no id, only a user name and a message String in that order.
     */
    fun saveDoctorReview(userName: String, message: String, listener: ActionListener)
    fun loadDoctorReviews(code: String, listener: ActionListener)
    fun loadDoctorProfile(id: String, listener: ActionListener)
    /**
     * query and other are adjacent Strings, so swapping them still compiles.
     */
    fun saveDoctorList(query: String?, other: String, alreadyAddedModelList: ArrayList<DoctorModel>, listener: ActionListener)

    /**
     * Takes both an id and a whole DoctorModel.
     */
    fun rateDoctor(id: String, doctorModel: DoctorModel, listener: ActionListener)
    fun loadAllDoctors(listener: ActionListener)
    fun deleteDoctorReview(id: String, listener: ActionListener)
    suspend fun submitGoogleRating(request: DoctorGoogleRatingRequest): Resource<Any>
}
