package com.zalverel.patient.ui.activities

import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.NotificationModel
import listeners.ActionListener

/**
 * Once loadPage has filled [notifications], the unread ones among them go on the bell's badge. A
 * failed load leaves the badge as it is.
 */
class UnreadNotificationCounter(
    private val notifications: ArrayList<ProgressHolder>,
    private val activity: MainActivity
) : ActionListener() {

    override fun onSuccess(any: Any?) {
        super.onSuccess(any)
        activity.updateNotificationBadge(notifications.count { it is NotificationModel && !it.isRead })
    }
}
