/*
 * Review requests that answer through an ActionListener: checking for an existing review, loading
 * a numbered page beside the caller's list, submitting feedback and rating an appointment.
 */
package app.network

import com.zalverel.patient.jetpacks.entities.ReviewModel
import listeners.ActionListener
import network.ApiService

interface ReviewApi : ApiService {
    fun checkReviewExists(id: String, listener: ActionListener)

    fun loadReviews(id: String, listTitle: String?, pageNumber: Int, modelList: ArrayList<ReviewModel>, listener: ActionListener)

    fun submitFeedback(model: ReviewModel, id: String, listener: ActionListener)

    fun rateAppointment(rating: Int, text: String?, id: String, listener: ActionListener)
}
