/*
 * Decides where the app goes after launch and passes launch data along. A launch from a
 * notification is routed at once by its notificationType. Any other launch applies the saved
 * locale, animates the logo, and records a deep-link URI or shared streams. It then starts the
 * remote-config load and posts a 3-second timeout. For users who are not signed in, the timeout
 * and the config result race through isTimeoutReached and isRemoteConfigReady, so whichever
 * finishes later navigates. Signed-in users are routed from the timeout by session and phone
 * checks. Every navigation launches the next screen and finishes this one.
 */
package com.zalverel.patient.ui.activities

import resource.Resource
import resource.isSuccess
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import analytics.AnalyticsTracker
import app.databinding.SplashActivityBinding
import app.images.DateUtils
import app.json.JsonHelper
import prefs.PhoneChecker
import prefs.PhoneFormatter
import app.viewmodels.LoginViewModel
import extensions.observe
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.IntroSlideModel
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import java.util.Locale
import com.google.firebase.perf.FirebasePerformance

class SplashActivity : SplashBaseActivity() {

    /**
     * lateinit, so it must be assigned before onCreate reaches LanguageActivity.changeLanguage,
     * which reads it.
     */
    lateinit var firebaseUtils: AnalyticsTracker
    private lateinit var binding: SplashActivityBinding
    /**
     * Set only when the incoming intent carries data. navigateToMain forwards it only when no
     * share MIME type was recorded.
     */
    private var deepLinkUri: Uri? = null
    /**
     * Set by the timeout, and also by navigateToIntroSlides and loadUserAndNavigate. Config and
     * slide callbacks navigate only once it is true.
     */
    private var isTimeoutReached = false
    /**
     * Becomes true on the first config result, whether success or failure. navigateToIntroSlides
     * does nothing while it is false.
     */
    private var isRemoteConfigReady = false
    /**
     * MIME type of a share intent. A non-empty value makes navigateToMain forward the shared
     * streams instead of the deep link.
     */
    private var intent_common_data: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Filled from remote config, or replaced by the server fallback. An empty list means login
     * instead of intro slides.
     */
    private var slidesList = ArrayList<IntroSlideModel>()
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Kept so onDestroy can cancel the pending timeout.
     */
    private var timeoutRunnable: Runnable? = null
    /**
     * Stream URIs gathered from single or multiple share intents, with null streams skipped.
     */
    private var intentModelList = ArrayList<Uri>()


    /**
     * A data URI wins: when one is present, share content is not examined. Otherwise the share
     * type and streams are recorded for navigateToMain.
     */
    private fun handleIncomingIntent(intent: Intent?) {
        if (intent != null) {
            if(intent.data  != null){
                deepLinkUri = intent.data
            } else {

                // IntentReader.from(this) reads the activity's current intent, not the intent
                // parameter.
                val mi = ShareCompat.IntentReader.from(this)
                if (mi.isShareIntent() == true) {

                    intent_common_data = mi.type

                    //Single Share
                    if (mi.isSingleShare() == true) {

                        val uri = mi.getStream()
                        if (uri != null) {
                            intentModelList.add(uri)
                        }


                    } else {

                        if (mi.isMultipleShare() == true) {

                            if (mi.getStreamCount() > 0) {
                                val count = mi.getStreamCount()
                                // Each index from 0 to count-1 is read, so three shared images add
                                // three URIs.
                                for (i in 0 until count) {

                                    val uri = mi.getStream(i)
                                    if (uri != null) {
                                        intentModelList.add(uri)
                                    }
                                }
                            }

                        }
                    }


                }
            }
        }
    }

    /**
     * Registers the config observer, then calls initialize() to start the load. Every emission
     * marks config ready, so navigateToIntroSlides can act afterwards.
     */
    private fun fetchRemoteConfig() {
        observe(sharedViewModel.resultLiveData) { resource: Resource<Any> ->
            isRemoteConfigReady = true
            if (resource.isSuccess()) {
                val remoteConfig = (resource as Resource.Success).data as FirebaseRemoteConfig

                // Slides come from remote config only when the key exists. The JSON is also saved
                // to tempStorage, and the parsed array is appended to slidesList.
                val keys = remoteConfig.all
                if (keys.containsKey("ui_intro_slides")) {
                    tempStorage.setIntroSlidesJson(remoteConfig.getString("ui_intro_slides"))
                    slidesList.addAll(
                        JsonHelper.instance.fromJson(
                            remoteConfig.getString("ui_intro_slides"),
                            Array<IntroSlideModel>::class.java
                        )
                    )


                }

                 // A missing key or an empty array falls back to fetchIntroSlidesFromServer, whose
                 // callbacks navigate once the timeout has fired.
                 if (slidesList.isEmpty()) {
                    fetchIntroSlidesFromServer()
                }


                 // With slides in hand and the timeout already fired, navigation happens here;
                 // before the timeout, onSplashTimeout does it later.
                 if (slidesList.isNotEmpty() && isTimeoutReached) {
                    navigateToIntroSlides()
                }
            } else if (resource is Resource.Failure) {
                // Marking config ready here lets a signed-out timeout reach login:
                // navigateToIntroSlides with no slides and isTimeoutReached true opens
                // LoginActivity.
                isRemoteConfigReady = true
                Toast.makeText(
                    this,
                    "Failed to load, please restart app",
                    Toast.LENGTH_SHORT
                ).show()
                // With nobody signed in, a timeout that has already fired waited for this answer.
                if (isTimeoutReached && !MyApplication.loggedIn) {
                    navigateToIntroSlides()
                }


            }
        }
        sharedViewModel.initialize()
    }


    /**
     * Shared content takes priority: a non-empty MIME type sends the URI list with position 1.
     * Otherwise a deep link is passed as a string. With neither, main opens with no extras.
     */
    private fun navigateToMain() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        if (intent_common_data != null && intent_common_data!!.isNotEmpty()) {
            intent.putParcelableArrayListExtra("intent_model_list", intentModelList)
            intent.putExtra("intent_common_data_two", intent_common_data)
            intent.putExtra("intent_position", 1)
        } else if (deepLinkUri != null) {
            intent.putExtra("intent_deep_data", deepLinkUri.toString())
        }
        launcher().launch(intent)
        finish()
    }

    private fun navigateToLogin() {
        val intent = Intent(this@SplashActivity, LoginActivity::class.java)
        launcher().launch(intent)
        finish()
    }

    /**
     * Nothing happens until config is ready. With slides, intro opens with the list. With no
     * slides, login opens only after the timeout has fired.
     */
    private fun navigateToIntroSlides() {
        if (isRemoteConfigReady) { // Ensure navigation happens only after remote config is fetched
            if (!slidesList.isEmpty()) {
                val intent = Intent(applicationContext, IntroSlideActivity::class.java)
                intent.putParcelableArrayListExtra("intent_model_list", slidesList)
                launcher().launch(intent)
                finish()
            } else if (isTimeoutReached) {
                navigateToLogin()
            }
            // Runs after either branch once config is ready. After an empty-slide call made before
            // the timeout, it makes the next call go to login.
            isTimeoutReached = true
        }
    }

    /**
     * Zoom-out is attached to the logo first, and its end listener swaps in zoom-in.
     */
    private fun animateLogo() {
        val animationDown = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
        binding.logo.setAnimation(animationDown)
        val animationUp = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
        animationDown?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.logo.setAnimation(animationUp)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Uses the saved language, or saves and uses the device language when none is saved. For
     * example, an empty saved value on a device set to "de" stores "de". The chosen locale becomes
     * the default Locale and is pushed into the base context resources along with its layout
     * direction.
     */
    private fun applyLocale() {
        var languageCode: String
        languageCode = if (userStorage.getLanguage().isNotEmpty()) {
            userStorage.getLanguage()
        } else {
            val currentPhoneLanguage = Locale.getDefault().language
            userStorage.setLanguage(currentPhoneLanguage)
            Locale.getDefault().language
        }
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        config.setLayoutDirection(locale)
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    /**
     * The loop rereads the same four extras on each pass, so the result equals reading them once.
     * onCreate calls this only when notificationType is present, so extras is non-null here.
     */
    private fun handleNotificationIntent() {
        var notificationType: String? = null
        var onClickUrl: String? = null
        var actionType: String? = null
        var doctorProfileImage: String? = null
        for (key in intent.extras!!.keySet()) {
            notificationType = intent.extras!!.getString("notificationType")
            onClickUrl = intent.extras!!.getString("onClickUrl")
            actionType = intent.extras!!.getString("actionType")
            doctorProfileImage = intent.extras!!.getString("doctorProfileImage");
        }
        // Any other notificationType value opens main, as no keys do.
        if (notificationType != null) {
            // Package booking notifications open the offer screen, with actionType as the module
            // type.
            if (notificationType.equals("Package_Notification_For_Booking")) {
                val intent = Intent(
                    this@SplashActivity,
                    ExploreOfferActivity::class.java
                ).putExtra("intent_module_type", actionType)
                intent.putExtra("intent_comeFrom", "Notification")
                launcher().launch(intent)
                finish()
            } else if (notificationType.equals("Nutrition_Notification_For_Booking")) {
                val intent = Intent(
                    this@SplashActivity,
                    ExploreOfferTemplateActivity::class.java
                ).putExtra("intent_model", doctorProfileImage)
                intent.putExtra("intent_url", onClickUrl)
                intent.putExtra("intent_comeFrom", actionType)
                launcher().launch(intent)
                finish()
            } else {
                navigateToMain()
            }
        } else {
            navigateToMain()
        }
    }

    /**
     * Posts onSplashTimeout to the main looper after 3000 ms.
     */
    private fun scheduleSplashTimeout() {
        timeoutRunnable = Runnable { onSplashTimeout() }
        mainHandler.postDelayed(timeoutRunnable!!, 3000L)
    }

    /**
     * Marks the timeout, then routes. Users not signed in go through navigateToIntroSlides, which
     * waits for config. Users signed in but not logged in within userStorage open main. A stored
     * phone that is non-empty and fails validation opens main directly. An empty or valid phone
     * goes through loadUserAndNavigate.
     */
    private fun onSplashTimeout() {

        isTimeoutReached = true
        if (MyApplication.loggedIn) {
            if (userStorage.isLoggedIn) {
                if (userStorage.getPhone().length != 0 &&
                    !PhoneChecker.isValid(
                        PhoneFormatter.format(PhoneFormatter.normalize(userStorage.getPhone())),
                    )
                ) {
                    navigateToMain()
                } else {
                    loadUserAndNavigate()
                }
            } else {
                navigateToMain()
            }
        } else {
            navigateToIntroSlides()
        }
    }

    /**
     * Timed by a performance trace. A first launch clears the flag and records the date before
     * routing, and LanguageActivity.changeLanguage runs on both branches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val onCreateSplashTrace : Trace = FirebasePerformance.startTrace("onCreateSplashTrace")
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        if (tempStorage.isFirstLaunch) {
            tempStorage.setFirstLaunch(false)
            userStorage.setLastSeenDate(DateUtils.now())
        }

        // If a notification launched the app, handle only notification-specific behavior.
        if (intent != null && intent.hasExtra("notificationType")) {
            handleNotificationIntent()
        } else {
            applyLocale()
            animateLogo()
            handleIncomingIntent(intent)
            fetchRemoteConfig()
            scheduleSplashTimeout()
        }

        LanguageActivity.changeLanguage(
            this,
            MyApplication.appState,
            firebaseUtils
        )
        onCreateSplashTrace.stop()
    }

    /**
     * Cancels the pending timeout so it cannot navigate after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timeoutRunnable != null) {
            mainHandler.removeCallbacks(timeoutRunnable!!)
        }
    }

    /**
     * Only reruns the intent parsing. No navigation or timeout is started here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIncomingIntent(intent)
    }

    /**
     * Success replaces slidesList with the server array, and an error empties it, which leads to
     * login. Either way, navigation happens here only if the timeout has already fired; otherwise
     * onSplashTimeout handles it.
     */
    private fun fetchIntroSlidesFromServer() {
        viewModel.fetchConfig(object : ActionListener() {
            override fun onSuccess(response: Any?) {
                super.onSuccess(response)
                slidesList.clear()
                slidesList.addAll(response as Array<IntroSlideModel>)

                if (isTimeoutReached) {
                    navigateToIntroSlides()
                }

            }

            override fun onError(code: Int, errorMsg: String?) {
                super.onError(code, errorMsg)
                slidesList.clear()
                if (isTimeoutReached) {
                    navigateToIntroSlides()
                }
            }
        })
    }

    /**
     * Calls viewModel.logout. On success, an empty stored phone forces isTimeoutReached and takes
     * the intro path, while any other phone opens main. On error it takes the intro path, which
     * acts only once config is ready.
     */
    private fun loadUserAndNavigate() {
        viewModel.logout(object : ActionListener() {
            override fun onSuccess(response: Any?) {
                super.onSuccess(response)
                if (userStorage.getPhone().isEmpty()) {
                    isTimeoutReached = true
                    navigateToIntroSlides()
                } else {
                    navigateToMain()
                }
            }

            override fun onError(code: Int, errorMessage: String?) {
                super.onError(code, errorMessage)
                navigateToIntroSlides()
            }
        })
    }
}
