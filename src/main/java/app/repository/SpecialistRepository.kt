/*
 * Loads the specialities list as a suspending call and returns it as a Resource through
 * ResourceUtils.mapResponse, with an identity mapper. The call is kept so cancelRequests can
 * cancel it.
 */
package app.repository

import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.ConfigApi
import resource.Resource
import resource.ResourceUtils
import com.zalverel.patient.jetpacks.entities.SpecialistResponse
import com.zalverel.patient.utilities.ApiUrls
import retrofit2.Call

class SpecialistRepository(
    private val parseJson: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : ConfigApi {

    override suspend fun loadConfig(): Resource<Any> {
        apiCall = retrofitCalls.getList(
            urls.specialitiesUrl(),
        )
        return ResourceUtils.mapResponse(apiCall) { it }
    }

    override fun cancelRequests() {
        // Before the first loadConfig the field is unassigned, so cancelling then does nothing.
        if (this::apiCall.isInitialized) apiCall.cancel()
    }

    private lateinit var apiCall: Call<SpecialistResponse>
}
