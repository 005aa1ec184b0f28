/*
 * Taps the bell on the main screen, then builds NotificationActivity from the recorded intent,
 * because Robolectric only records the start. It taps the first row, waits until the backend marks
 * n-1 read, then checks the result returned to the main screen.
 */
package com.zalverel.patient.jobs

import android.app.Activity
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.tapRow
import testing.waitFor

/** The bell opens the inbox; a tapped unread notification is marked read and the count drops. */
@RunWith(AndroidJUnit4::class)
class NotificationsInboxJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun aTappedUnreadNotificationIsMarkedReadAndTheCountDrops() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.id_image_notification).performClick()
        val inboxIntent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(NotificationActivity::class.java.name, inboxIntent.component!!.className)

        val inbox = Robolectric.buildActivity(NotificationActivity::class.java, inboxIntent).setup().get()
        // Asha's newest notification (n-1) is her one unread one.
        tapRow(inbox, R.id.id_recycler_view, 0)
        // Polls backend state, since marking the notification read is a network round trip.
        waitFor { asha.backend.state().notifications.first { it["notifId"].asString == "n-1" }["isRead"].asBoolean }
        assertEquals(Activity.RESULT_OK, shadowOf(inbox).resultCode)
        // The returned intent_position is the one main sent, minus one: 3 sent gives 2 back. -1 is
        // only the fallback for a missing extra.
        assertEquals(inboxIntent.getIntExtra("intent_position", -1) - 1, shadowOf(inbox).resultIntent.getIntExtra("intent_position", -1))
    }
}
