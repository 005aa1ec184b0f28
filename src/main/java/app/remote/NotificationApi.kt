package app.remote

import network.ApiService
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.NotificationModel
import listeners.ActionListener
import result.Resource

interface NotificationApi : ApiService {
    /**
     * progress is an ArrayList here, while some other loaders accept a read-only List.
     */
    fun loadNotifications(progress: ArrayList<ProgressHolder>,
                          page: Int, size: Int,
                          listener: ActionListener
    )

    fun markNotificationRead(item: NotificationModel, listener: ActionListener)
    /**
     * Suspends and returns a Resource instead of taking a listener.
     */
    suspend fun loadUnreadNotifications(): Resource<Any>
}
