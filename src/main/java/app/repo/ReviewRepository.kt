/*
 * Forwards every review call, with its listener, to a ReviewApi, unchanged and without local
 * storage.
 */
package app.repo

import app.network.ReviewApi
import com.zalverel.patient.jetpacks.entities.ReviewModel
import listeners.ActionListener

class ReviewRepository(private val remoteSource: ReviewApi) {
	fun fetchReview(id: String, listener: ActionListener) = remoteSource.checkReviewExists(id, listener)
	/**
	 * modelList is passed to loadReviews unchanged; the repository never reads it.
	 */
	fun submitReviews(id: String, message: String?, rating: Int, modelList: ArrayList<ReviewModel>, listener: ActionListener) = remoteSource.loadReviews(id, message, rating, modelList, listener)
	fun updateReview(model: ReviewModel, id: String, listener: ActionListener) = remoteSource.submitFeedback(model, id, listener)
	fun deleteReview(rating: Int, message: String?, id: String, listener: ActionListener) = remoteSource.rateAppointment(rating, message, id, listener)
	fun clear() = remoteSource.cancelRequests()
}
