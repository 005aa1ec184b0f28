/*
 * Exposes offers as LiveData derived from OffersUseCase results, while fetching and redeeming go
 * to OfferRepository. Each Resource the use case posts becomes a fresh LiveData that holds the
 * response's offers on success and an empty list otherwise.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.repo.OfferRepository
import base.BaseUseCaseViewModel
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.jetpacks.entities.OfferRequest
import com.zalverel.patient.jetpacks.entities.OfferResponse
import listeners.ActionListener
import resource.Resource
import resource.isSuccess
import usecase.OffersUseCase

class OffersViewModel(
        private val repo: OfferRepository,
        private val useCase: OffersUseCase) : BaseUseCaseViewModel(useCase) {

    /**
     * switchMap drops the previous mapped source whenever the use case posts a new Resource.
     */
    private val offersLiveData = useCase.result.switchMap { mapOffers(it) }

    val offers: LiveData<List<OfferModel>>
        get() = offersLiveData

    private fun mapOffers(resource: Resource<Any?>): LiveData<List<OfferModel>> =
            MutableLiveData<List<OfferModel>>().apply {
                if (resource.isSuccess()) {
                    // A success must carry an OfferResponse with non-null data, otherwise a cast
                    // or null error is thrown.
                    value = (resource as Resource.Success).data.let { it as OfferResponse }.data!!
                } else {
                    value = listOf()
                }
            }

    override fun onCleared() {
        super.onCleared()
        repo.clear()
    }

    fun loadOffers(id: String?, listener: ActionListener) = repo.fetchOffer(id, listener)
    fun requestOffer(offer: OfferRequest) = useCase.run(offer)
    fun redeemOffer(id: String?, listener: ActionListener) = repo.cancelOffer(id, listener)
}
