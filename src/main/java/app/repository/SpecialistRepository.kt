package app.repository

import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.ConfigApi
import app.resource.ResourceState
import app.resource.ResourceUtils
import com.zalverel.patient.jetpacks.entities.SpecialistResponse
import com.zalverel.patient.utilities.RemedoUrls
import retrofit2.Call

class SpecialistRepository(
    private val parseJson: ResponseParser,
    private val urls: RemedoUrls,
    private val retrofitCalls: RetrofitCalls
) : ConfigApi {

    /**
     * The response body is passed through unchanged as the resource data.
     */
    override suspend fun loadConfig(): ResourceState<Any> {
        apiCall = retrofitCalls.getList(
            urls.specialitiesUrl(),
        )
        return ResourceUtils.toResource(apiCall) { it }
    }

    override fun cancelCall() {
        // apiCall is assigned only inside loadConfig. Without this check, cancelling before the
        // first load would throw UninitializedPropertyAccessException.
        if (this::apiCall.isInitialized) apiCall.cancel()
    }

    private lateinit var apiCall: Call<SpecialistResponse>
}
