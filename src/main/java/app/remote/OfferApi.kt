package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.OfferRequest
import listeners.ActionListener
import result.Resource

interface OfferApi : ApiService {
    fun loadOffer(offerId: String, listener: ActionListener)
    /**
     * acceptOffer and submitOffer share a request type; load and decline use listeners.
     */
    suspend fun acceptOffer(response: OfferRequest): Resource<Any>
    suspend fun submitOffer(request: OfferRequest): Resource<Any>
    fun declineOffer(offerId: String, listener: ActionListener)
}
