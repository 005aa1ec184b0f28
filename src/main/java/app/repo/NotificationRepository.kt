/*
 * Forwards notification calls to a NotificationApi. loadPage wraps the listener but only relays
 * success and error unchanged. No result is stored locally.
 */
package app.repo

import app.remote.NotificationApi
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.NotificationModel
import listeners.ActionListener

class NotificationRepository(private val remoteSource: NotificationApi) {
	/**
	 * Both model and listener may be null; they are passed to markNotificationRead as they are.
	 */
	fun sendNotification(model: NotificationModel?, listener: ActionListener?) = remoteSource.markNotificationRead(model, listener)
	suspend fun fetchNotifications() = remoteSource.loadUnreadNotifications()
	/**
	 * modelList, start and limit go to loadNotifications untouched. The wrapper adds no behaviour
	 * beyond relaying each callback.
	 */
	fun loadPage(modelList: ArrayList<ProgressHolder>, start: Int, limit: Int, listener: ActionListener) {
		remoteSource.loadNotifications(modelList, start, limit, object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				listener.onSuccess(response)
			}

			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	fun clear() = remoteSource.cancelRequests()
}
