/*
 * Loads timeline data for a request through the timeline API in a coroutine and posts the response
 * as the result.
 */
package usecase

import app.remote.TimeLineApi
import base.BaseUseCase
import com.zalverel.patient.jetpacks.entities.TimeLineRequest
import kotlinx.coroutines.launch

class TimelineUseCase(val remoteSource: TimeLineApi) : BaseUseCase<TimeLineRequest>() {

    override fun run(input: TimeLineRequest?): TimelineUseCase {
        // The input must be non-null; the assertion throws before postResult otherwise.
        launch { postResult(remoteSource.loadTimeLine(input!!)) }
        return this
    }
}
