/*
 * Submits an OfferRequest through OfferRepository in a launched coroutine and posts the answer;
 * null input throws there and posts nothing.
 */
package usecase

import app.repo.OfferRepository
import base.BaseUseCase
import com.zalverel.patient.jetpacks.entities.OfferRequest
import kotlinx.coroutines.launch

class OffersUseCase(val remoteSource: OfferRepository) : BaseUseCase<OfferRequest>() {

    override fun run(input: OfferRequest?): OffersUseCase {
        launch {
            postResult(remoteSource.submitOffer(input!!))
        }
        return this
    }
}
