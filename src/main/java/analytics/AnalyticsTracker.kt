/*
 * Sends custom events and a user property to Firebase Analytics, adding the user name from
 * MyApplication to events built from bundles or a parameter. UserStorage remembers the last sent
 * patient flag so the property is only pushed when it changes.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalverel.patient.utilities.MyApplication
import storage.UserStorage

/**
 * Track custom firebase analytic events
 */
class AnalyticsTracker(
    private val applicationContext: Context,
    private val userStorage: UserStorage
) {
    fun setDishaPatient(isDishaPatient: Boolean) {
        // Pushes the property when no value has been stored yet or the stored value differs, so
        // repeating true after true sends nothing.
        if (!userStorage.isDishaPatientSet() || userStorage.isDishaPatient() != isDishaPatient) {
            FirebaseAnalytics.getInstance(applicationContext)
                .setUserProperty("is_disha_patient", isDishaPatient.toString())
            userStorage.setDishaPatientSet(true)
            userStorage.setDishaPatient(isDishaPatient)
        }
    }

    fun logEventWithBundle(key: String, value: Bundle) {
        // Writes into the caller's bundle, so the caller's bundle keeps the user name after this
        // returns.
        value.putString("user_name", MyApplication.userName)
        FirebaseAnalytics.getInstance(applicationContext).logEvent(key, value)
    }

    fun logEventWithParams(event: String, key: String, value: String) {
        val bundle = Bundle()
        bundle.putString("user_name", MyApplication.userName)
        bundle.putString(key, value)
        FirebaseAnalytics.getInstance(applicationContext).logEvent(event, bundle)
    }

    fun logEvent(key: String){
        // Logs with no parameters, so unlike the other log methods no user name is attached.
        FirebaseAnalytics.getInstance(applicationContext).logEvent(key, null)
    }

    companion object {
    }
}
