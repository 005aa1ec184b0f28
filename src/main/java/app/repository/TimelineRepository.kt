/*
 * Fetches a care plan's timeline content and marks timeline actions complete, returning Resource
 * values instead of using listener callbacks. loadTimeLine passes a successful ResponseDto to
 * ResponseParser.buildTimeline and wraps the built list in Success; any failure becomes a Failure
 * with a new exception. Each method keeps its call in its own lateinit field so cancelRequests can
 * reach both.
 */
package app.repository

import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.TimeLineApi
import resource.Resource
import resource.ResourceUtils
import resource.isSuccess
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.TimeLineDataResponse
import com.zalverel.patient.jetpacks.entities.TimeLineRequest
import com.zalverel.patient.jetpacks.entities.TimeLineUpdateRequest
import com.zalverel.patient.jetpacks.extensions.ResponseDto
import com.zalverel.patient.utilities.ApiUrls
import retrofit2.Call

class TimelineRepository(
    private val parseJson: ResponseParser,
    private val retrofitCalls: RetrofitCalls,
    private val urls: ApiUrls
) : TimeLineApi {

    /**
     * Requests the day after the plan's activeDay, with no action type and page index 0; for
     * activeDay 4 the URL is built for day 5.
     */
    override fun loadTimeLine(request: TimeLineRequest): Resource<Any> {
        apiCallResponse =
            retrofitCalls.getData(
                urls.actionContentUrl(
                    request.carePlanModel.id,
                    request.carePlanModel.activeDay + 1,
                    null,
                    0
                )
            )
        val result: Resource<Any> = ResourceUtils.mapResponse(apiCallResponse) { it }
        // The failure returned by mapResponse is not carried over; callers only receive a new,
        // generic Failure.
        return if (result.isSuccess()) {
            // This is an unchecked cast that relies on mapResponse wrapping the ResponseDto body in
            // Success.
            val response =
                (result as Resource.Success<*>).data as ResponseDto<TimeLineDataResponse>
            // The timeline type is passed to buildTimeline as the fixed string PREGNANCY_TIMELINE.
            val itemList = parseJson.buildTimeline(
                response,
                request.carePlanModel,
                "PREGNANCY_TIMELINE"
            )
            Resource.Success(itemList)
        } else Resource.Failure(Exception(""))
    }

    override fun cancelRequests() {
        // Each call is checked on its own, because either may still be unassigned when cancelRequests
        // runs.
        if (this::apiCall.isInitialized) apiCall.cancel()
        if (this::apiCallResponse.isInitialized) apiCallResponse.cancel()
    }

    /**
     * Sends a PUT with an empty JSON body; NoOpConsumer is given as the mapper, so the response
     * body is not used to build the result.
     */
    override fun updateTimeLine(request: TimeLineUpdateRequest): Resource<Any> {
        val json = JsonObject()
        apiCall = retrofitCalls.put(
            urls.contentCompleteUrl(request.actionId, 3),
            json
        )
        return ResourceUtils.mapResponse(
            apiCall,
            NoOpConsumer
        )
    }

    private lateinit var apiCall: Call<Any>
    private lateinit var apiCallResponse: Call<ResponseDto<TimeLineDataResponse>>
}
