package app.repo

import app.remote.OfferApi
import com.zalverel.patient.jetpacks.entities.OfferRequest
import listeners.ActionListener

class OfferRepository(private val remoteSource: OfferApi) {
	/**
	 * A request without a module type (0: the tips of a plan's day) goes to acceptOffer; any other
	 * module type asks submitOffer for the offers of its category.
	 */
	suspend fun submitOffer(request: OfferRequest) = if (request.moduleType == 0) remoteSource.acceptOffer(request) else remoteSource.submitOffer(request)
	/** One offer, as an OfferModel. */
	fun fetchOffer(id: String?, listener: ActionListener) = remoteSource.declineOffer(id, listener)
	/** The offer's payment plans, as an Array of PackagePlanModel. */
	fun cancelOffer(id: String?, listener: ActionListener) = remoteSource.loadOffer(id, listener)
	fun clear() = remoteSource.cancelRequests()
}
