/*
 * Sends a timeline update request to the timeline API in a coroutine and posts the API's response
 * as the result.
 */
package usecase

import app.remote.TimeLineApi
import base.BaseUseCase
import com.zalverel.patient.jetpacks.entities.TimeLineUpdateRequest
import kotlinx.coroutines.launch

class TimelineUpdateUseCase(val remoteSource: TimeLineApi) :
    BaseUseCase<TimeLineUpdateRequest>() {
    override fun run(input: TimeLineUpdateRequest?): TimelineUpdateUseCase {
        launch {
            // A null input throws inside the coroutine before the request, so nothing is posted.
            postResult(remoteSource.updateTimeLine(input!!))
        }
        return this
    }
}
