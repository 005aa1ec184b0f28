package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.TrackerModel
import listeners.ActionListener

interface TrackerApi : ApiService {
    fun saveTrackers(memberId: String, list: ArrayList<TrackerModel>, listener: ActionListener)

    fun saveTracker(memberId: String, tracker: TrackerModel, listener: ActionListener)
    fun loadTracker(memberId: String, tracker: TrackerModel, listener: ActionListener)

    /**
     * Takes a taskId, while the other tracker calls take memberId and a TrackerModel.
     */
    fun deleteTracker(taskId: String, listener: ActionListener)
    fun updateTracker(memberId: String, tracker: TrackerModel, listener: ActionListener)

}
