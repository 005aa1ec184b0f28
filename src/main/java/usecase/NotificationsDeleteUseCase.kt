package usecase

import app.repo.NotificationRepository
import base.BaseUseCase
import kotlinx.coroutines.launch

class NotificationsDeleteUseCase(val remoteSource: NotificationRepository) : BaseUseCase<Unit>() {

    /**
     * Deletes all of the user's notifications; input is ignored.
     */
    override fun run(input: Unit?): NotificationsDeleteUseCase {
        launch {
            postResult(remoteSource.fetchNotifications())
        }
        return this
    }
}
