package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingRequest
import com.zalverel.patient.jetpacks.entities.DoctorModel
import listeners.ActionListener
import result.Resource

interface DoctorRatingApi : ApiService {
    fun updateDoctor(response: DoctorModel, listener: ActionListener)

    fun loadDoctorRatings(docId: String, listener: ActionListener)

    fun saveDoctorReview(docId: String, text: String, listener: ActionListener)
    fun loadDoctorReviews(docId: String, listener: ActionListener)
    fun loadDoctorProfile(docId: String, listener: ActionListener)
    /**
     * memberId and addressId are adjacent Strings, so swapping them still compiles.
     */
    fun saveDoctorList(memberId: String,
                       addressId: String, doctors: ArrayList<DoctorModel>,
                       listener: ActionListener
    )

    fun rateDoctor(docId: String, rating: DoctorModel, listener: ActionListener)
    fun loadAllDoctors(listener: ActionListener)
    fun deleteDoctorReview(docId: String, listener: ActionListener)
    /**
     * The only suspend call here; it returns a Resource instead of using a listener.
     */
    suspend fun submitGoogleRating(response: DoctorGoogleRatingRequest): Resource<Any>
}
