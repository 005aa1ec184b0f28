package app.remote

import network.ApiService
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.NotificationModel
import listeners.ActionListener
import resource.Resource

interface NotificationApi : ApiService {
    /**
     * modelList is an ArrayList here, while the appointment list takes a MutableList.
     */
    fun loadNotifications(modelList: ArrayList<ProgressHolder>, page: Int, size: Int, listener: ActionListener)

    fun markNotificationRead(model: NotificationModel?, listener: ActionListener?)
    /**
     * Suspends and returns a Resource instead of taking a listener.
     */
    suspend fun loadUnreadNotifications(): Resource<Any>
}
