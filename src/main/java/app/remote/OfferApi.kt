/*
 * Mixes two styles: loadOffer and declineOffer report through an ActionListener, while acceptOffer
 * and submitOffer suspend and return a Resource.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.OfferRequest
import listeners.ActionListener
import resource.Resource

interface OfferApi : ApiService {
    fun loadOffer(id: String?, callback: ActionListener)
    suspend fun acceptOffer(model: OfferRequest): Resource<Any>
    suspend fun submitOffer(model: OfferRequest): Resource<Any>
    fun declineOffer(id: String?, callback: ActionListener)
}
