/*
 * Registers three notification channel groups and one high-importance channel in each, all from
 * the constructor through the activity's NotificationManager. The init block fetches the manager
 * first, since both private helpers dereference it with !!, then creates the groups before the
 * channels that refer to them by id. Any exception in that sequence is caught and dropped, so the
 * steps after a failing one are skipped and the object is still constructed.
 */
package app.images

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE
import android.graphics.Color
import java.util.ArrayList

/**
 * Registers the app's notification channel groups and channels.
 */
class NotificationChannelSetup(activity: Activity) {
    private var notificationManager: NotificationManager? = null
    private fun createChannelGroups() {
        // Each id here is repeated as the groupName argument of the matching createChannel call in
        // init; that string is the only thing linking a channel to its group.
        val channelGroups = ArrayList<NotificationChannelGroup>()
        channelGroups.add(
            NotificationChannelGroup(
                "com.zalverel.patient.group.one",
                "In-App"
            )
        )
        channelGroups.add(
            NotificationChannelGroup(
                "com.zalverel.patient.group.two",
                "Chat"
            )
        )
        channelGroups.add(
            NotificationChannelGroup(
                "com.zalverel.patient.group.three",
                "Offers"
            )
        )
        notificationManager!!.createNotificationChannelGroups(channelGroups)
    }

    /**
     * Only the ids, name and description vary between calls. Every other setting is fixed here, so
     * all three channels share the same importance, lights, badge and visibility.
     */
    private fun createChannel(
        groupName: String, id: String, name: String,
        description: String,
    ) {
        //IMPORTANCE_HIGH = Shows everywhere, makes noise and peeks
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notifyChannel = NotificationChannel(id, name, importance)
        notifyChannel.description = description
        notifyChannel.enableLights(true)
        notifyChannel.group = groupName
        notifyChannel.setShowBadge(true)
        notifyChannel.lightColor = Color.MAGENTA

        //to restrict vibration on channel
        notifyChannel.enableVibration(false)
        notifyChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notifyChannel.vibrationPattern =
            longArrayOf(0)
        notificationManager!!.createNotificationChannel(notifyChannel)
    }

    init {
        try {
            // The cast throws if the service is not a NotificationManager, and that exception is
            // swallowed by the catch below along with any later failure.
            notificationManager =
                activity.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            createChannelGroups()
            createChannel(
                "com.zalverel.patient.group.one",
                "com.zalverel.patient.channel.one",
                "In-App",
                "In-App notification notify you about your activities in app."
            )
            createChannel(
                "com.zalverel.patient.group.two",
                "com.zalverel.patient.channel.two",
                "Chat",
                "Chat notifications for doctor patient chat experience."
            )
            createChannel(
                "com.zalverel.patient.group.three",
                "com.zalverel.patient.channel.three",
                "Offers",
                "Promotional channel for latest offers and contents."
            )
        } catch (ignored: java.lang.Exception) {
        }
    }

    companion object
}
