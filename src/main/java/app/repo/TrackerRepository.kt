/*
 * Forwards tracker calls to a TrackerApi. saveTracker picks the remote call by key.
 */
package app.repo

import app.remote.TrackerApi
import com.zalverel.patient.jetpacks.entities.TrackerModel
import listeners.ActionListener

class TrackerRepository(private val remoteSource: TrackerApi) {
	fun syncTrackers(key: String, modelList: ArrayList<TrackerModel>, listener: ActionListener) = remoteSource.saveTrackers(key, modelList, listener)
	fun updateTracker(type: String?, listener: ActionListener) = remoteSource.deleteTracker(type, listener)
	/**
	 * The match is exact and case-sensitive: "diet" goes to saveTracker, "discharge" to
	 * updateTracker, and any other key, including "Diet", goes to loadTracker.
	 */
	fun saveTracker(key: String, model: TrackerModel, listener: ActionListener) {
		if (key == "diet") remoteSource.saveTracker(key, model, listener)
		else if (key == "discharge") remoteSource.updateTracker(key, model, listener)
		else remoteSource.loadTracker(key, model, listener)
	}
	fun clear() = remoteSource.cancelRequests()
}
