package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.utilities.MyApplication

/**
 * Firebase Analytics' account events: a first login is the user's sign-up, any later one a login.
 * Both carry the user name, as AnalyticsTracker's events do.
 */
object Analytics {

    fun logLogin(user: UserModel, isFirstLogin: Boolean) {
        val analytics = FirebaseAnalytics.getInstance(MyApplication.getInstance())
        analytics.setUserId(user.userName)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, "phone")
        bundle.putString("user_name", user.userName)
        analytics.logEvent(if (isFirstLogin) FirebaseAnalytics.Event.SIGN_UP else FirebaseAnalytics.Event.LOGIN, bundle)
    }
}
