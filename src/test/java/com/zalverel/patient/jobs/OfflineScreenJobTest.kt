/*
 * online() switches the shadow ConnectivityManager between offline and Wi-Fi. The test calls it
 * before building the inbox and again before the last retry. The inbox, opened offline, starts
 * ConnectionActivity for a result. That screen is built from the recorded intent, and retryButton
 * finds its button by walking the view tree.
 */
package com.zalverel.patient.jobs

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.ConnectionActivity
import com.zalverel.patient.ui.activities.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import testing.AshaSignedIn
import testing.waitFor

/** Offline, the inbox opens the offline screen; its retry waits while offline and returns once the network is back. */
@RunWith(AndroidJUnit4::class)
class OfflineScreenJobTest {
    @get:Rule val asha = AshaSignedIn()

    /**
     * Network info, the default-network flag and the capabilities are set together, so the older
     * NetworkInfo API and the capabilities API report the same state.
     */
    private fun online(connected: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        shadowOf(manager).setActiveNetworkInfo(if (connected) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        shadowOf(manager).setDefaultNetworkActive(connected)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Offline, the capabilities stay empty, with no transport.
        if (connected) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Skipped when there is no active network to attach capabilities to.
        manager.activeNetwork?.let { shadowOf(manager).setNetworkCapabilities(it, capabilities) }
    }

    @Test
    fun theOfflineScreenReturnsOnceTheNetworkIsBack() {
        // Must come before the inbox is built, since the inbox checks the network as it starts.
        online(false)
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val offlineIntent = shadowOf(inbox).nextStartedActivityForResult.intent
        assertEquals(ConnectionActivity::class.java.name, offlineIntent.component!!.className)

        val offline = Robolectric.buildActivity(ConnectionActivity::class.java, offlineIntent).setup().get()
        val retry = retryButton(offline.findViewById(R.id.id_coordinator_layout))!!
        // Still offline: a retry waits, then the screen stays and its button takes a tap again.
        retry.performClick()
        // The button is disabled right after the tap while the retry waits.
        assertFalse(retry.isEnabled)
        waitFor { retry.isEnabled }
        // With the network still down, the button comes back and the screen stays open.
        assertFalse(offline.isFinishing)

        online(true)
        retry.performClick()
        waitFor { offline.isFinishing }
        // Once online, the retry finishes the screen with RESULT_OK for the inbox.
        assertEquals(Activity.RESULT_OK, shadowOf(offline).resultCode)
    }

    /** The screen's one button, its retry. */
    private fun retryButton(view: View): Button? = view as? Button
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { retryButton(group.getChildAt(it)) } }
}
