package app.repository

import com.zalverel.patient.jetpacks.entities.ProviderRequest
import com.zalverel.patient.jetpacks.entities.ProviderResponse
import com.zalverel.patient.utilities.ApiUrls
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.ProviderApi
import resource.Resource
import resource.awaitResource
import retrofit2.Call

class ProviderRepository(
    private val parseJson: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : ProviderApi {
    /**
     * This field stays unset until the first search, so cancelRequests() checks isInitialized.
     */
    private lateinit var providerCall: Call<ProviderResponse>

    override fun cancelRequests() {
        if (::providerCall.isInitialized) {
            providerCall.cancel()
        }
    }

    override suspend fun searchProviders(model: ProviderRequest): Resource<Any> {
        // A null addressId is sent as an empty string.
        val url = urls.providerInfoUrlWithAddress(model.addressId ?: "")
        // Each search replaces the field, so cancelRequests() only aborts the latest one.
        providerCall = retrofitCalls.providerRequest(url)
        return providerCall.awaitResource { it }
    }

}
