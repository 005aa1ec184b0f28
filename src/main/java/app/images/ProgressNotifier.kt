/*
 * Posts and updates a progress notification for a record, keyed by notificationId, that opens
 * AddRecordActivity with the record when tapped. A single NotificationCompat.Builder is created on
 * the first call and kept in a field, so sound, icons, colour, group and priority are set only
 * once. Every call then overwrites the title, text, tap intent, auto-cancel and progress on that
 * shared builder before notifying.
 */
package app.images

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.ui.activities.AddRecordActivity

class ProgressNotifier {
    private var notificationBuilder: NotificationCompat.Builder? = null

    fun showProgressNotification(context: Context, progress: Int, notificationId: Int,
                                 title: String, description: String, model: RecordModel) {
        if (notificationBuilder == null) {
            notificationBuilder = NotificationCompat.Builder(context, "com.example.patient.channel.one")
            notificationBuilder!!.setSound(null)
                .setDefaults(0)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
            notificationBuilder!!.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.app_icon))
                .setSmallIcon(R.drawable.app_icon_white)
                .setColor(ContextCompat.getColor(context, com.image.picker.R.color.colorPrimary))
                .setGroup("com.example.patient.group.one")
                .setPriority(NotificationCompat.PRIORITY_LOW)
        }
        val target = Intent(context, AddRecordActivity::class.java).putExtra("intent_model", model)
        // Using notificationId as the request code gives each notification its own PendingIntent,
        // and FLAG_UPDATE_CURRENT replaces its extra with the latest model.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, target, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        // A tap dismisses the notification only at 0 or 100; at 40 it stays.
        notificationBuilder!!.setAutoCancel(progress == 0 || progress == 100)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(description)
        val notificationManager = NotificationManagerCompat.from(context)
        // For example, 98 removes the bar entirely, while 50 shows an indeterminate bar, so the
        // number itself is never displayed.
        if (progress > 97) notificationBuilder!!.setProgress(0, 0, false) else notificationBuilder!!.setProgress(100, progress, true)
        notificationManager.notify(notificationId, notificationBuilder!!.build())
    }
}
