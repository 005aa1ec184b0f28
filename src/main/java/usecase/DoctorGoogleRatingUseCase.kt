/*
 * Submits a doctor's Google rating through DoctorRepository in a launched coroutine and posts the
 * repository's answer.
 */
package usecase

import app.repo.DoctorRepository
import base.BaseUseCase
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingRequest
import kotlinx.coroutines.launch

class DoctorGoogleRatingUseCase(val remoteSource: DoctorRepository) : BaseUseCase<DoctorGoogleRatingRequest>() {

    override fun run(input: DoctorGoogleRatingRequest?): DoctorGoogleRatingUseCase {
        launch {
            // Null input throws inside the coroutine, and nothing is posted.
            postResult(remoteSource.submitRating(input!!))
        }
        // Returns before the request finishes; the answer arrives later through postResult.
        return this
    }
}
