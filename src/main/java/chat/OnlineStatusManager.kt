/*
 * Publishes the current user's online status, with the current time, to the Firebase Realtime
 * Database path users/<userId>/statusInfo through a Handler on the main looper. The first write
 * happens two seconds after start, and each run then posts the same runnable again a minute later.
 * stop cancels pending runs and saves two values read from the given ChatRemoteSource into
 * PreferenceStore. One shared instance is kept in the companion object.
 */
package chat

import android.content.Context
import android.os.Handler
import android.os.Looper

import app.prefs.PreferenceStore

import com.google.firebase.database.FirebaseDatabase
import com.zalverel.patient.jetpacks.entities.depricated.ChatOnlineStatus
import com.zalverel.patient.utilities.MyApplication

class OnlineStatusManager {
    private val h = Handler(Looper.getMainLooper())
    private var isRunning = false

    // Publishes the online status and reschedules itself every minute.
    private val r: Runnable = object : Runnable {
        override fun run() {
            val currentStatus = ChatOnlineStatus("online ", System.currentTimeMillis())
            val ref = FirebaseDatabase.getInstance()
                .getReference("users/" + MyApplication.userId + "/statusInfo")
            ref.setValue(currentStatus)
            // Each start posts r again, and each pending post keeps its own one-minute chain
            // going; removeCallbacks in stop cancels all of them.
            h.postDelayed(this, 60000)
        }
    }

    fun isRunning(): Boolean = isRunning

    fun stop(context: Context, databaseListenerService: ChatRemoteSource) {
        isRunning = false
        h.removeCallbacks(r)
        PreferenceStore.getInstance(context)
            .putString("eventUpdatedAt", databaseListenerService.eventUpdatedAt.toString())

        PreferenceStore.getInstance(context)
            .putString("channelChatTime", databaseListenerService.channelChatTime.toString())
    }

    fun start() {
        isRunning = true
        h.postDelayed(r, 2000)
    }

    companion object {
        val instance: OnlineStatusManager = OnlineStatusManager()
    }
}
