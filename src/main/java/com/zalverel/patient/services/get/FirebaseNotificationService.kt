/*
 * Turns incoming Firebase Cloud Messaging data payloads into notifications or direct actions for a
 * logged-in user. onMessageReceived splits each payload three ways: payloads with source webengage
 * go to the WebEngage SDK, incoming video-chat payloads open the call screen at once, and all
 * others go to handleDataMessage. handleDataMessage maps notificationType to a target activity
 * intent with extras. It may also fire local broadcasts or write a Realtime Database delivery
 * flag. It downloads optional icon and image bitmaps, then passes the result to one of two
 * notification builders. onNewToken stores a refreshed token and passes it to fcmUseCase only when
 * a user is logged in.
 */
package com.zalverel.patient.services.get

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.ui.activities.AppointmentListActivity
import com.zalverel.patient.ui.activities.ExploreDishaCareActivity
import com.zalverel.patient.ui.activities.ExploreOfferActivity
import com.zalverel.patient.ui.activities.ExploreOfferTemplateActivity
import com.zalverel.patient.ui.activities.JoinAppointmentActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.PdfViewActivity
import com.zalverel.patient.ui.activities.ReminderActivity
import com.zalverel.patient.ui.activities.depricated.ChatActivity
import com.zalverel.patient.ui.activities.depricated.VideoIncomingCallActivity
import com.zalverel.patient.utilities.MyApplication
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import app.data.DoctorDataSource
import app.core.CarePlanLogger
import storage.TempStorage
import storage.UserStorage
import usecase.FcmUseCase
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import javax.inject.Inject

/**
 * Hilt injects the four lateinit fields below. Every use of them is guarded by an isInitialized
 * check, so an uninjected field makes that step be skipped instead of throwing.
 */
@AndroidEntryPoint
class FirebaseNotificationService : HiltFirebaseService() {

    @Inject
    lateinit var tempStorage: TempStorage

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var doctorDataSource: DoctorDataSource

    @Inject
    lateinit var fcmUseCase: FcmUseCase

    /**
     * Supplies notification ids for big-picture notifications, so each one usually gets its own
     * slot instead of replacing an earlier one.
     */
    private val random = Random()

    /**
     * Builds the tap target from the payload and posts the notification. MainActivity is the
     * fallback when notificationType is missing or unknown, or when a branch lacks the keys it
     * needs. Any exception ends the method without a notification and goes to the catch below, for
     * example NumberFormatException from a non-numeric activeDay.
     */
    private fun handleDataMessage(data: Map<String, String?>) {
        try {
            // A missing title or message becomes an empty string. A key present with a null value
            // stays null, so the later !! throws and the catch records it.
            val title: String? = if (data.containsKey("title")) data["title"] else ""
            val message: String? = if (data.containsKey("message")) data["message"] else ""
            var intent: Intent
            val notificationType: String? = data["notificationType"]
            intent = Intent(this, MainActivity::class.java)
            if (data.containsKey("notificationType") && notificationType != null) {
                when (notificationType) {
                    "user-engagement-notification" -> {
                        // Without planId the tap stays on MainActivity. When activeDay is above
                        // zero, only the plan id is passed, e.g. activeDay "3" gives intent_id.
                        // When activeDay is missing, "0" or negative, a one-item CarePlanModel
                        // list is sent instead.
                        if (data.containsKey("planId")) {
                            intent = Intent(this, ExploreDishaCareActivity::class.java)
                            if (data.containsKey("activeDay") && data["activeDay"]!!.toInt() > 0) {
                                intent.putExtra("intent_id", data["planId"])
                            } else {
                                val models: MutableList<CarePlanModel> = ArrayList()
                                val carePlanModel = CarePlanModel()
                                carePlanModel.id = data["planId"]!!
                                // activeDay is copied only when present, so a missing key leaves
                                // CarePlanModel's default value.
                                data["activeDay"]?.let { carePlanModel.activeDay = it.toInt() }
                                carePlanModel.title = data["displayName"]
                                if (data.containsKey("planName")) carePlanModel.codeName =
                                    data["planName"]
                                models.add(carePlanModel)
                                intent.putExtra("intent_model_list", models as ArrayList<out Parcelable?>)
                            }
                        }
                    }
                    "DISHA_USER_ADDED" -> {
                        intent = Intent(this, MainActivity::class.java)
                        // If the care-plan screen is showing, a broadcast asks it to refresh and
                        // the tap opens MainActivity. Otherwise planId selects
                        // ExploreDishaCareActivity with the mapping reversed from the engagement
                        // branch: activeDay above zero sends the model list, anything else sends
                        // only the id.
                        if (MainActivity.isCarePlanVisible()) {
                            val broadcastCarePlan = Intent("broadcast_care_plan")
                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastCarePlan)
                        } else if (data.containsKey("planId")) {
                            intent = Intent(this, ExploreDishaCareActivity::class.java)
                            if (data.containsKey("activeDay") && data["activeDay"]!!.toInt() > 0) {
                                val models: MutableList<CarePlanModel> = ArrayList()
                                val carePlanModel = CarePlanModel()
                                carePlanModel.id = data["planId"]!!
                                carePlanModel.activeDay = data["activeDay"]!!.toInt()
                                if (data.containsKey("planName")) carePlanModel.codeName =
                                    data["planName"]
                                carePlanModel.title = data["displayName"]
                                models.add(carePlanModel)
                                intent.putExtra("intent_model_list", models as ArrayList<out Parcelable?>)
                            } else {
                                intent.putExtra("intent_id", data["planId"])
                            }
                        }
                    }
                    "Package_Notification_For_Booking" -> {
                        // Both booking types pass offerId as intent_id and mark the launch as
                        // coming from a notification. They differ only in the target activity.
                        intent = Intent(this, ExploreOfferActivity::class.java)
                        intent.putExtra("intent_id", data["offerId"])
                        intent.putExtra("intent_comeFrom", "Notification")
                    }
                    "Nutrition_Notification_For_Booking" -> {
                        intent = Intent(this, ExploreOfferTemplateActivity::class.java)
                        intent.putExtra("intent_id", data["offerId"])
                        intent.putExtra("intent_comeFrom", "Notification")
                    }
                    "DISHA_USER_REMOVED" -> {
                        // The refresh broadcast goes out only while the care-plan screen is
                        // visible. The tap always opens MainActivity.
                        if (MainActivity.isCarePlanVisible()) {
                            val broadcastCarePlan = Intent("broadcast_care_plan")
                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastCarePlan)
                        }
                        intent = Intent(this, MainActivity::class.java)
                    }
                    "Add_emr_report_notification" -> {
                        // The title extra is set only when the payload has one. reportUrl is
                        // passed unchecked, so a missing key yields a null URL extra.
                        val pdfIntent = Intent(this, PdfViewActivity::class.java)
                        if (data.containsKey("title")) pdfIntent.putExtra("intent_title",
                            data["title"]
                        )
                        pdfIntent.putExtra("intent_url", data["reportUrl"])
                        pdfIntent.putExtra("intent_comeFrom", "Notification")
                        intent = pdfIntent
                    }
                    "appointment" -> {
                        // The broadcast is sent when the message arrives, before any notification
                        // is posted, so a registered receiver can react without a tap.
                        intent = Intent(this, AppointmentListActivity::class.java)
                        val broadcastCarePlan = Intent("broadcast_appointment")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastCarePlan)
                    }
                    "appointment_reminder_notification",
                    "appointment-reminder" -> {
                        // Both spellings of the reminder type open the join screen for reminderId,
                        // with isSendReminder false.
                        intent = Intent(this, JoinAppointmentActivity::class.java)
                        intent.putExtra("intent_id", data["reminderId"])
                        intent.putExtra("isSendReminder", false)
                        intent.putExtra("videoCallFrom", "notification")
                        intent.putExtra("intent_module_type", "Notification")
                    }
                    "drugReminder" -> {
                        intent = Intent(this, ReminderActivity::class.java)
                    }
                    "sendMessage" -> {
                        // ChatActivity is chosen only when sender matches a known doctor;
                        // otherwise the tap stays on MainActivity. The whole branch is skipped if
                        // doctorDataSource was not injected.
                        if (data.containsKey("sender")) {
                            if (::doctorDataSource.isInitialized) {
                                val doctorModel = doctorDataSource.findDoctor(data["sender"]!!)
                                if (doctorModel != null) {
                                    intent = Intent(this, ChatActivity::class.java)
                                    intent.putExtra("doctor_name", doctorModel)
                                    intent.putExtra("chat_id", data["channelId"])
                                    intent.putExtra("timestamp", data["timestamp"])
                                }
                                // This runs whether or not a doctor was found. It sets
                                // channels/channelId/messages/msgId/deliveredTo/sender to true,
                                // using the payload values for channelId, msgId and sender.
                                if (data.containsKey("channelId") && data.containsKey("sender") && data.containsKey(
                                        "msgId"
                                    )
                                ) {
                                    FirebaseDatabase.getInstance().getReference("channels")
                                        .child(data["channelId"]!!).child("messages")
                                        .child(data["msgId"]!!).child("deliveredTo")
                                        .child(data["sender"]!!).setValue(true)
                                }
                            }
                        }
                    }
                }
            }
            // CLEAR_TOP closes any activities above an existing instance of the target in its
            // task, instead of stacking a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            var icon: Bitmap? = null
            // The large icon comes from iconUrl when that downloads and decodes. Any failure falls
            // back to the bundled app icon, so icon is not null below.
            if (data.containsKey("iconUrl")) icon = downloadBitmap(data["iconUrl"])
            if (icon == null) {
                icon = BitmapFactory.decodeResource(resources, R.drawable.app_icon)
            }
            val imageUrl = if (data.containsKey("imageUrl")) data["imageUrl"] else ""
            // With an imageUrl, the big-picture layout is used. If that image fails to load,
            // nothing is posted, not even the plain notification.
            if (imageUrl.isNullOrEmpty()) {
                showNotification(title!!, message!!, icon, intent)
            } else {
                val imgBitmap = downloadBitmap(imageUrl)
                if (imgBitmap != null) {
                    showBigPictureNotification(title!!, message!!, imgBitmap, icon, intent)
                }
            }
        } catch (e: Exception) {
            // Failures are reported to Crashlytics rather than rethrown, so one bad payload does
            // not crash the messaging service.
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts an expanded notification on channel com.zalverel.patient.channel.one. bitmap is shown
     * as the big picture and icon as the large icon in the expanded view.
     */
    private fun showBigPictureNotification(
        title: String,
        body: String,
        bitmap: Bitmap,
        icon: Bitmap,
        intent: Intent
    ) {
        // All notifications here use request code 1 with FLAG_UPDATE_CURRENT. Pending intents to
        // the same target activity are therefore shared, and the newest extras replace older ones.
        // FLAG_ONE_SHOT lets the intent fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this, 1, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        random.nextInt()
        // Without the POST_NOTIFICATIONS grant, the method returns silently and nothing is posted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val notificationBuilder = NotificationCompat.Builder(this, "com.zalverel.patient.channel.one")
            .setSmallIcon(R.drawable.app_icon_white)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(icon))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        // The id is random.nextInt(991) + 10, which falls in 10..1000. Big-picture notifications
        // therefore rarely replace one another and never collide with the fixed id 1 used by
        // showNotification.
        notificationManagerCompat.notify(
            random.nextInt(990 + 1) + 10,
            notificationBuilder.build()
        )
    }

    /**
     * Posts a plain notification with icon as the large icon. Because setStyle(null) is the last
     * style call, the notification has no expanded style.
     */
    private fun showNotification(title: String, body: String, icon: Bitmap, intent: Intent) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val notificationBuilder = NotificationCompat.Builder(this, "com.zalverel.patient.channel.one")
            .setSmallIcon(R.drawable.app_icon_white)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(null))
            .setLargeIcon(icon)
            .setStyle(null)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setSmallIcon(R.drawable.app_icon_white)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(
                PendingIntent.getActivity(
                    this, 1, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            )
        // The fixed id 1 means each plain notification replaces the previous plain one if it is
        // still showing.
        notificationManagerCompat.notify(1, notificationBuilder.build())
    }

    /**
     * Fetches url through an HttpURLConnection instrumented by Firebase Performance Monitoring and
     * decodes the response body. Returns null for a null url, a body BitmapFactory cannot decode,
     * or an IOException such as a malformed URL or network error.
     */
    private fun downloadBitmap(url: String?): Bitmap? {
        if (url != null) {
            try {
                val uri = URL(url)
                val urlConnection =
                    FirebasePerfUrlConnection.instrument(uri.openConnection()) as HttpURLConnection
                try {
                    urlConnection.doInput = true
                    urlConnection.connect()
                    // use closes the stream, and the finally below disconnects even when reading
                    // or decoding throws.
                    val bitmap = urlConnection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
                    if (bitmap != null) return bitmap
                } finally {
                    urlConnection.disconnect()
                }
            } catch (e: IOException) {
                // an image that can't be loaded yields null
            }
        }
        return null
    }

    /**
     * The raw payload is logged first. The payload is then ignored when it is empty or when no
     * user is logged in.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            CarePlanLogger.log(remoteMessage.data)
            if (remoteMessage.data.isNotEmpty() && MyApplication.loggedIn) {
                // source is compared case-insensitively, so WebEngage or WEBENGAGE also routes to
                // the SDK and skips this service's own notification handling.
                if (remoteMessage.data.containsKey("source") && "webengage".equals(
                        remoteMessage.data["source"],
                        ignoreCase = true
                    )
                ) {
                    WebEngage.get().receive(remoteMessage.data)
                } else if (remoteMessage.data.containsKey("notificationType") && remoteMessage.data.containsKey(
                        "doctorId"
                    ) && remoteMessage.data.containsKey("appointmentId") && remoteMessage.data["notificationType"].equals(
                        "incoming_video_chat",
                        ignoreCase = true
                    )
                ) {
                    // An incoming video call skips the notification and opens the call screen
                    // directly. It needs notificationType incoming_video_chat plus both doctorId
                    // and appointmentId; otherwise the payload falls through to handleDataMessage.
                    val intent = Intent(
                        applicationContext,
                        VideoIncomingCallActivity::class.java
                    )
                    // NEW_TASK is required to start an activity from a service context. SINGLE_TOP
                    // reuses the call screen if it is already on top.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("intent_comeFrom", "callRinging")
                    intent.putExtra("doctorId", remoteMessage.data["doctorId"])
                    intent.putExtra("intent_id", remoteMessage.data["appointmentId"])
                    startActivity(intent)
                } else {
                    handleDataMessage(remoteMessage.data)
                }
            }
        } catch (e: Exception) {
            if (e.message != null) {
                FirebaseCrashlytics.getInstance().log(e.message!!)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * An empty token, or either storage not yet injected, skips everything, including WebEngage
     * registration. Otherwise the token is saved and marked unsynced before any upload, so a
     * logged-out user keeps the unsynced flag because no upload is attempted here.
     */
    override fun onNewToken(token: String) {
        if (token.isNotEmpty() && ::tempStorage.isInitialized && ::userStorage.isInitialized) {
            tempStorage.setPushToken(token)
            WebEngage.get().setRegistrationID(token)
            userStorage.setPushTokenSynced(false)
            if (MyApplication.loggedIn && ::fcmUseCase.isInitialized) {
                fcmUseCase.run(token)
            }
        }
    }
}
