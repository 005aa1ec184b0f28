package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.TrackerModel
import listeners.ActionListener

interface TrackerApi : ApiService {
    fun saveTrackers(type: String, trackers: ArrayList<TrackerModel>, listener: ActionListener)

    fun saveTracker(trackerType: String, tracker: TrackerModel, listener: ActionListener)
    fun loadTracker(trackerType: String, tracker: TrackerModel, listener: ActionListener)

    /**
     * Takes a trackerId, while the other tracker calls take a type and a TrackerModel.
     */
    fun deleteTracker(trackerId: String?, listener: ActionListener)
    fun updateTracker(trackerType: String, tracker: TrackerModel, listener: ActionListener)

}
