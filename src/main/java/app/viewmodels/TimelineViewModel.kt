/*
 * Runs timeline loads and timeline updates through two use cases and exposes each kind of result
 * in its own way. A load becomes a list, which is empty on any result that is not a success. Each
 * update result is relayed unchanged into a SingleLiveEvent by an observer that is registered
 * forever and detached in onCleared.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalverel.patient.base.ProgressHolder as BaseModel
import com.zalverel.patient.jetpacks.entities.TimeLineRequest
import com.zalverel.patient.jetpacks.entities.TimeLineUpdateRequest
import event.SingleLiveEvent
import resource.Resource
import java.util.ArrayList
import usecase.TimelineUpdateUseCase
import usecase.TimelineUseCase

class TimelineViewModel(private val timelineUseCase: TimelineUseCase, private val timelineUpdateUseCase: TimelineUpdateUseCase) : ViewModel() {

    private val timeline: LiveData<ArrayList<BaseModel>> = switchMap(timelineUseCase.result) {
        val data = MutableLiveData<ArrayList<BaseModel>>()
        if (it is Resource.Success<*>) {
            // setValue is synchronous and must run on the main thread, which holds here because
            // the mapping runs inside a LiveData observer callback.
            data.setValue(it.data as ArrayList<BaseModel>)
        } else data.setValue(ArrayList())
        return@switchMap data
    }

    private val timelineUpdates: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()

    /**
     * postValue hands each result to the main thread, so if results arrive faster than the main
     * thread runs, only the latest one is delivered.
     */
    private val timelineUpdateObserver = Observer<Resource<Any>> { timelineUpdates.postValue(it) }

    init {
        // Every update result is posted into the one shared timelineUpdates; the observer is
        // removed in onCleared.
        timelineUpdateUseCase.result.observeForever(timelineUpdateObserver)
    }

    override fun onCleared() {
        // Without this removal, the use case's result would keep a reference to this ViewModel and
        // keep posting into timelineUpdates.
        timelineUpdateUseCase.result.removeObserver(timelineUpdateObserver)
        super.onCleared()
    }


    fun addTimeline(request: TimeLineRequest) {
        timelineUseCase.run(request)
    }


    fun getTimelineUpdates(): SingleLiveEvent<Resource<Any>> {
        return timelineUpdates
    }

    fun getTimeline(): LiveData<ArrayList<BaseModel>> {
        return timeline
    }

    fun updateTimeline(request: TimeLineUpdateRequest) {
        timelineUpdateUseCase.run(request)
    }
}
