/*
 * Declares two timeline calls that return a Resource directly. Unlike the other Resource calls
 * here, neither one is suspend.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.TimeLineRequest
import com.zalverel.patient.jetpacks.entities.TimeLineUpdateRequest
import resource.Resource

interface TimeLineApi : ApiService {
    fun updateTimeLine(request: TimeLineUpdateRequest): Resource<Any>
    fun loadTimeLine(request: TimeLineRequest): Resource<Any>
}
