package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalverel.patient.utilities.MyApplication

/**
 * The analytics data the device keeps for the signed-in user. LogoutHandler closes it on logout:
 * the stored events and the app instance id are dropped, so the next user's events start afresh.
 */
object AnalyticsDatabase {

    fun closeDb() {
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).resetAnalyticsData()
    }
}
