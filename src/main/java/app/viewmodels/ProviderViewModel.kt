/*
 * Requests providers through ProviderUseCase and exposes them as providers, a LiveData derived by
 * switchMap from the use case's result. A success is unpacked to the list inside its
 * ProviderResponse, and any other Resource becomes an empty list. As with any switchMap, nothing
 * is derived until providers has an active observer.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import base.BaseUseCaseViewModel
import com.zalverel.patient.jetpacks.entities.ProviderModel
import com.zalverel.patient.jetpacks.entities.ProviderRequest
import com.zalverel.patient.jetpacks.entities.ProviderResponse
import resource.Resource
import resource.isSuccess
import usecase.ProviderUseCase

class ProviderViewModel(
    private val providerUseCase: ProviderUseCase
) : BaseUseCaseViewModel(providerUseCase) {
    val providers = providerUseCase.result.switchMap {
        extractProviders(it)
    }

    private fun extractProviders(resource: Resource<Any>): LiveData<List<ProviderModel>> {
        val data = MutableLiveData<List<ProviderModel>>()
        if (resource.isSuccess()) {
            val response = (resource as Resource.Success<*>).data as ProviderResponse
            // The response's list is published as it is. Null data throws at the !!, and a success
            // that does not hold a ProviderResponse throws at the cast.
            data.value = response.data!!
        } else {
            data.value = emptyList()
        }
        return data
    }

    fun requestProviders(request: ProviderRequest) {
        // Returns nothing; the outcome is read from providers.
        providerUseCase.run(request)
    }
}
