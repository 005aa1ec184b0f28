package com.zalverel.patient.utilities

import ab.q_2
import analytics.MixpanelTracker
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import app.core.InjectableApplication
import app.prefs.PrefStore
import app.repo.TextRepo
import b7.i_2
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
import y5.d_2
import y5.e_2
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import javax.net.ssl.SSLContext

class MyApplication : InjectableApplication(), Configuration.Provider {
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    @Inject
    lateinit var workerFactory: PrefStore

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
        var bearerToken: String? = null
            private set
        var userName : String? = null
            private set
        var userId : String? = null
        lateinit var configRepo: TextRepo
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
        super.onCreate()
        // Set first so getInstance works for the rest of onCreate; calling getInstance before this
        // line throws, because instance is lateinit.
        instance = this

        // Any failure here is only printed, so startup continues.
        try {
            x6.a_2.a(applicationContext)
            val sslContext: SSLContext
            sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, null, null)
            sslContext.createSSLEngine()
        } catch (e: e_2) {
            e.printStackTrace()
        } catch (e: d_2) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
        r8.d_2.r(this)
        // Static code reads configRepo, so reading it before onCreate throws.
        configRepo = this.repo
        mixPanelEventsTracker.init(this)
        // The tracker is initialised above, so identify here runs on an initialised tracker.
        loadUserSession()
        configureWebEngage()
        appState = tempStorage.getAppState()

        // An empty stored token is not passed to WebEngage.
        if (tempStorage.getPushToken().isNotEmpty()) {
            WebEngage.get().setRegistrationID(tempStorage.getPushToken())
        }

        q_2.f().i(true)
        // Firebase requires persistence to be enabled before any other use of the database
        // instance, or the call throws.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)

        FirebaseMessaging.getInstance().token.c { task -> onPushTokenReceived(this, task) }
    }

    // Stores a changed push token and hands it to WebEngage
    private fun onPushTokenReceived(app : MyApplication, t: i_2<String?>){
        // A failed token task is ignored and the stored token is kept.
        if (!t.t()) {
            return
        }
        // Acts only on a non-empty token that differs from the stored one, and flags it unsynced
        // so it is sent again.
        if (!t.p().isNullOrEmpty() && app.tempStorage.getPushToken() != t.p()) {
            app.tempStorage.setPushToken(t.p() as String)
            WebEngage.get().setRegistrationID(t.p())
            app.userStorage.setPushTokenSynced(false)
        }
    }

    fun loadUserSession(){
        loggedIn = userStorage.isLoggedIn()
        // When logged out, userId, userName and bearerToken keep their earlier values, which are
        // null on a fresh start.
        if(loggedIn){
            userId = userStorage.getUserName()
            userName = userStorage.getUserName()
            // For example, an access token "abc" gives "Bearer abc".
            bearerToken = "Bearer ${userStorage.getAccessToken()}"
            mixPanelEventsTracker.identify(userStorage.getUserName())
        }
    }
}
