/*
 * Passes review actions to ReviewRepository, with each method forwarding its arguments and the
 * caller's ActionListener to one repository call. No review data is kept here. cancelAll clears
 * the repository and also runs from onCleared.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.ReviewRepository
import com.zalverel.patient.jetpacks.entities.ReviewModel
import listeners.ActionListener

class ReviewViewModel(private val repository: ReviewRepository) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        cancelAll()
    }

    fun cancelAll() {
        repository.clear()
    }

    /**
     * plainId is an Int and screenName may be null. deleteReview takes the same three values in
     * the order plainId, screenName, id, so positional calls must follow each signature.
     */
    fun saveReviews(
        id: String,
        screenName: String?,
        plainId: Int,
        modelList: ArrayList<ReviewModel>,
        listener: ActionListener
    ) = repository.submitReviews(id, screenName, plainId, modelList, listener)

    fun fetchReviews(doctorId: String, listener: ActionListener) = repository.fetchReview(doctorId, listener)

    fun updateReview(model: ReviewModel, id: String, listener: ActionListener) =
        repository.updateReview(model, id, listener)

    fun deleteReview(plainId: Int, screenName: String?, id: String, listener: ActionListener) =
        repository.deleteReview(plainId, screenName, id, listener)
}
