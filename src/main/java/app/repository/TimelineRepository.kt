package app.repository

import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.TimeLineApi
import app.resource.ResourceState
import app.resource.ResourceUtils
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.TimeLineDataResponse
import com.zalverel.patient.jetpacks.entities.TimeLineRequest
import com.zalverel.patient.jetpacks.entities.TimeLineUpdateRequest
import com.zalverel.patient.jetpacks.extensions.ResponseDto
import com.zalverel.patient.utilities.RemedoUrls
import retrofit2.Call

class TimelineRepository(
    private val parseJson: ResponseParser,
    private val retrofitCalls: RetrofitCalls,
    private val urls: RemedoUrls
) : TimeLineApi {

    /**
     * This requests the day after activeDay, with no action type, at page index 0.
     */
    override fun loadTimeLine(request: TimeLineRequest): ResourceState<Any> {
        apiCallResponse =
            retrofitCalls.getData(
                urls.actionContentUrl(
                    request.carePlanModel.id,
                    request.carePlanModel.activeDay + 1,
                    null,
                    0
                )
            )
        val result: ResourceState<Any> = ResourceUtils.toResource(apiCallResponse) { it }
        // Any failure is replaced with a Failure that has an empty message, so the original error
        // is not passed to the caller.
        return if (ResourceUtils.isSuccess(result)) {
            // This is an unchecked cast that relies on toResource wrapping the ResponseDto body in
            // Success.
            val response =
                (result as ResourceState.Success<*>).data as ResponseDto<TimeLineDataResponse>
            val itemList = parseJson.buildTimeline(
                response,
                request.carePlanModel,
                "PREGNANCY_TIMELINE"
            )
            ResourceState.Success(itemList)
        } else ResourceState.Failure(Exception(""))
    }

    override fun cancelCall() {
        // Each call is checked on its own, because either may still be unassigned when cancelCall
        // runs.
        if (this::apiCall.isInitialized) apiCall.cancel()
        if (this::apiCallResponse.isInitialized) apiCallResponse.cancel()
    }

    override fun updateTimeLine(request: TimeLineUpdateRequest): ResourceState<Any> {
        val json = JsonObject()
        apiCall = retrofitCalls.put(
            urls.completeContentUrl(request.actionId, 3),
            json
        )
        // NoOpConsumer discards the body, so only success or failure reaches the caller.
        return ResourceUtils.toResource(
            apiCall,
            NoOpConsumer
        )
    }

    private lateinit var apiCall: Call<Any>
    private lateinit var apiCallResponse: Call<ResponseDto<TimeLineDataResponse>>
}
