package com.zalverel.patient.jobs

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.zalverel.patient.services.get.FirebaseNotificationService
import com.zalverel.patient.ui.activities.BoardingStartActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.ExploreDishaCareActivity
import com.zalverel.patient.ui.activities.ExploreOfferActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.ReminderActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AshaSignedIn
import testing.waitFor

/**
 * A push message posts a notification that opens its screen; WebEngage's messages go to the
 * SDK, whose tap the app's callback routes by screen name (an unknown name opens the main screen); an in-app
 * message's onboarding choice opens onboarding.
 */
@RunWith(AndroidJUnit4::class)
class PushMessagesJobTest {
    @get:Rule val asha = AshaSignedIn()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun allowNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun receive(data: Map<String, String>) {
        val service = Robolectric.setupService(FirebaseNotificationService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("patient@fcm.googleapis.com").setData(data).build())
    }

    /**
     * Taps the WebEngage notification showing (titled "Hello") and returns the screens it opened (a set: the SDK
     * stand-in keeps the callbacks of earlier tests' applications, which route alike).
     */
    private fun tapWebEngage(): Set<String?> {
        notifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Hello" }.contentIntent.send()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toSet()
    }

    private fun webEngage(screenName: String) = mapOf(
        "source" to "webengage",
        "message_data" to JSONObject().put("id", screenName).put("title", "Hello").put("message", "From the care team")
            .put("custom", JSONObject().put("Screen_Name", screenName)).toString()
    )

    @Test
    fun pushMessagesOpenTheirScreens() {
        receive(mapOf("notificationType" to "drugReminder", "title" to "Medicine", "message" to "Time for your tablet"))
        assertEquals(ReminderActivity::class.java.name, shadowOf(notifications.last().contentIntent).savedIntent.component!!.className)

        receive(webEngage("Book_Appointment"))
        waitFor { notifications.size == 2 }
        assertEquals(setOf(DoctorListActivity::class.java.name), tapWebEngage())

        receive(webEngage("No_Such_Screen"))
        waitFor { notifications.size == 2 }
        assertEquals(setOf(MainActivity::class.java.name), tapWebEngage())

        // An in-app message over the hub: its onboarding choice opens onboarding for the plan and doctor it names.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        while (shadowOf(app).nextStartedActivity != null) continue
        val cta = JSONObject().put("id", "start").put("actionText", "Start").put("actionLink", "https://www.zalverel.com/onBoarding?planId=PCOS1&doctorId=MEERA01")
        receive(mapOf("source" to "webengage", "message_action" to "in_app", "message_data" to JSONObject().put("title", "Your plan")
            .put("layoutAttributes", JSONObject().put("image_with_cta", JSONObject().put("cta", JSONArray().put(cta)))).toString()))
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, 0, it.getItemIdAtPosition(0)) }
        val onboarding = shadowOf(main).nextStartedActivity
        assertEquals(BoardingStartActivity::class.java.name, onboarding.component!!.className)
        assertEquals("PCOS1", onboarding.getStringExtra("intent_id"))
    }

    /**
     * A push whose tap leads to a link goes to the live hub, even when an older hub closes after it opened; once no
     * hub lives, the SDK follows the link itself.
     */
    @Test
    fun aLinkPushGoesToTheLiveHubOnly() {
        val reminders = webEngage("Reminders").let { JSONObject(it.getValue("message_data")).put("link", "https://www.zalverel.com/setreminder") }
        val older = Robolectric.buildActivity(MainActivity::class.java).setup()
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup()
        older.pause().stop().destroy()
        while (shadowOf(app).nextStartedActivity != null) continue
        receive(mapOf("source" to "webengage", "message_data" to reminders.toString()))
        waitFor { notifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Hello" } }
        assertEquals(setOf(ReminderActivity::class.java.name), tapWebEngage())

        hub.pause().stop().destroy()
        receive(mapOf("source" to "webengage", "message_data" to reminders.toString()))
        waitFor { notifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Hello" } }
        notifications.single().contentIntent.send()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("https://www.zalverel.com/setreminder", shadowOf(app).nextStartedActivity.dataString)
    }

    /** A care-plan nudge that names the plan but no day count is still posted, and opens the plan. */
    @Test
    fun aPlanNudgeWithoutADayCountOpensThePlan() {
        receive(mapOf("notificationType" to "user-engagement-notification", "planId" to "PCOS1", "title" to "Your plan", "message" to "Today's task is ready"))
        assertEquals(ExploreDishaCareActivity::class.java.name, shadowOf(notifications.single().contentIntent).savedIntent.component!!.className)
    }

    /** A new push token while Asha is signed in reaches the server under her name. */
    @Test
    fun aNewPushTokenReachesTheServerForTheSignedInUser() {
        Robolectric.setupService(FirebaseNotificationService::class.java).onNewToken("token-of-asha")
        val devices = asha.backend.state().devices
        waitFor { devices.values.any { it.get("token").asString == "token-of-asha" } }
        assertEquals(asha.userName, devices.values.single { it.get("token").asString == "token-of-asha" }.get("userId")?.asString)
    }

    /** Two offers pushed before either is tapped: the notification showing opens the later offer, not the first. */
    @Test
    fun eachOfferNotificationOpensItsOwnOffer() {
        receive(mapOf("notificationType" to "Package_Notification_For_Booking", "offerId" to "offer-one", "title" to "An offer", "message" to "For you"))
        receive(mapOf("notificationType" to "Package_Notification_For_Booking", "offerId" to "offer-two", "title" to "Another offer", "message" to "For you too"))
        val opened = shadowOf(notifications.last().contentIntent).savedIntent
        assertEquals(ExploreOfferActivity::class.java.name, opened.component!!.className)
        assertEquals("offer-two", opened.getStringExtra("intent_id"))
    }
}
