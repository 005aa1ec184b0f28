package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.NotificationRepository
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.NotificationModel
import listeners.ActionListener
import usecase.NotificationsDeleteUseCase
import java.util.ArrayList

class NotificationsViewModel(
        private val repo: NotificationRepository,
        private val notificationsDeleteUseCase: NotificationsDeleteUseCase
) : ViewModel() {
    /**
     * Destroying the ViewModel clears the repository through the same refresh that callers can
     * invoke.
     */
    override fun onCleared() {
        super.onCleared()
        refresh()
    }

    fun refresh() {
        repo.clear()
    }

    /**
     * Goes to the use case, not to the repository.
     */
    fun deleteAllNotifications() {
        notificationsDeleteUseCase.run(null)
    }

    fun loadNotifications(modelList: ArrayList<ProgressHolder>, start: Int, end: Int, listener: ActionListener) {
        repo.loadPage(modelList, start, end, listener)
    }

    /**
     * Marks the notification read, or every notification for a null model; the listener may be
     * omitted and then is null.
     */
    fun deleteNotification(model: NotificationModel?, listener: ActionListener? = null) = repo.sendNotification(model, listener)
}
