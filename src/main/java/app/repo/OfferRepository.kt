package app.repo

import app.remote.OfferApi
import com.zalverel.patient.jetpacks.entities.OfferRequest
import listeners.ActionListener

class OfferRepository(private val remoteSource: OfferApi) {
	/**
	 * A moduleType of 0 goes to submitOffer. Any other value, including negatives, goes to
	 * acceptOffer.
	 */
	suspend fun submitOffer(request: OfferRequest) = if (request.moduleType == 0) remoteSource.submitOffer(request) else remoteSource.acceptOffer(request)
	/** One offer, as an OfferModel. */
	fun fetchOffer(id: String?, listener: ActionListener) = remoteSource.declineOffer(id, listener)
	/** The offer's payment plans, as an Array of PackagePlanModel. */
	fun cancelOffer(id: String?, listener: ActionListener) = remoteSource.loadOffer(id, listener)
	fun clear() = remoteSource.cancelRequests()
}
