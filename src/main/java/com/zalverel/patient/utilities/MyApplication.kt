/*
 * Sets up process-wide state when the app starts. Hilt injects storage, analytics and a text repo
 * during super.onCreate. After that, onCreate publishes the instance, copies the repo and the
 * saved app state into companion fields, restores the signed-in session, and registers WebEngage
 * and Firebase services. The companion object serves as shared global state, so reading instance
 * or configRepo before onCreate runs hits an uninitialized lateinit. The push token from Firebase
 * Messaging is compared with the stored one, and a differing token is saved, handed to WebEngage
 * and marked unsynced.
 */
package com.zalverel.patient.utilities

import analytics.MixpanelTracker
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.core.InjectableApplication
import app.repo.TextRepo
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.zalverel.patient.R
import com.zalverel.patient.services.get.InAppNotificationCallbackImp
import com.zalverel.patient.services.get.PushNotificationCallbacksImpl
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import storage.TempStorage
import storage.UserStorage
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import javax.net.ssl.SSLContext

class MyApplication : InjectableApplication(), Configuration.Provider {
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager builds its workers through the Hilt factory, so this must not be called before
     * injection has filled workerFactory.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    @Inject
    lateinit var mixPanelEventsTracker: MixpanelTracker
    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var tempStorage: TempStorage
    @Inject
    lateinit var repo: TextRepo

    companion object {

        /**
         * Assigned in onCreate; if getInstance runs earlier, it throws
         * UninitializedPropertyAccessException.
         */
        @Volatile
        private lateinit var instance: MyApplication

        @Synchronized
        fun getInstance(): MyApplication {
            return instance
        }

        var appInForeground: Boolean = true
        var splashShown = false
        var pendingReset = false

        var tutorialShown = true
        var appState = 1
        var loggedIn = false
        /**
         * Holds the token with the Bearer prefix already applied, and is written only by
         * loadUserSession.
         */
        var bearerToken: String? = null
            private set
        var userName : String? = null
            private set
        var userId : String? = null
        lateinit var configRepo: TextRepo

        /** Whether the device is online (Wi-Fi or cellular). */
        val isConnected: Boolean
            get() = AppUtils.isNetworkConnected(getInstance())
    }

    private fun configureWebEngage() {
        val builder = WebEngageConfig.Builder()
        val config = builder.setWebEngageKey("YOUR_WEBENGAGE_LICENSE_CODE")
            .setDebugMode(false)
            .setPushSmallIcon(R.drawable.app_icon_white)
            .build()
        registerActivityLifecycleCallbacks(WebEngageActivityLifeCycleCallbacks(this, config))
        WebEngage.registerPushNotificationCallback(PushNotificationCallbacksImpl())
        WebEngage.registerInAppNotificationCallback(InAppNotificationCallbackImp())
    }

    override fun onCreate() {
        // Before the injection in super.onCreate, which already reaches Remote Config: the default
        // FirebaseApp is started here, as firebase-common's init provider would (library manifests
        // aren't merged); the call further down then finds it started.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        instance = this

        // ProviderInstaller updates the security provider through Google Play services. If that
        // step or the TLS setup fails, the error is only printed and startup continues.
        try {
            ProviderInstaller.installIfNeeded(applicationContext)
            val sslContext: SSLContext
            sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, null, null)
            sslContext.createSSLEngine()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
        FirebaseApp.initializeApp(this)
        configRepo = this.repo
        mixPanelEventsTracker.init(this)
        // Runs after mixPanelEventsTracker.init, so identify inside loadUserSession reaches an
        // initialised tracker.
        loadUserSession()
        configureWebEngage()
        appState = tempStorage.getAppState()

        // A token saved in an earlier run goes to WebEngage at once, before the asynchronous fetch
        // below can report a newer one.
        if (tempStorage.getPushToken().isNotEmpty()) {
            WebEngage.get().setRegistrationID(tempStorage.getPushToken())
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // Firebase Realtime Database accepts this setting only before the instance is otherwise
        // used, so the call sits early in startup.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onPushTokenReceived(this, task) }
    }

    // Stores a changed push token and hands it to WebEngage
    private fun onPushTokenReceived(app : MyApplication, t: Task<String?>){
        // A failed fetch leaves the stored token and the sync flag unchanged.
        if (!t.isSuccessful) {
            return
        }
        // Writes only a non-empty token that differs from the stored one. For example, stored "a"
        // and result "a" does nothing, while result "b" replaces the stored token and sets the
        // synced flag to false.
        if (!t.result.isNullOrEmpty() && app.tempStorage.getPushToken() != t.result) {
            app.tempStorage.setPushToken(t.result as String)
            WebEngage.get().setRegistrationID(t.result)
            app.userStorage.setPushTokenSynced(false)
        }
    }

    /**
     * When userStorage reports no login, only loggedIn changes, and userName, userId and
     * bearerToken keep their earlier values.
     */
    fun loadUserSession(){
        loggedIn = userStorage.isLoggedIn()
        if(loggedIn){
            MyApplication.userId = userStorage.getUserName()
            userName = userStorage.getUserName()
            bearerToken = "Bearer ${userStorage.getAccessToken()}"
            mixPanelEventsTracker.identify(userStorage.getUserName())
        }
    }
}
