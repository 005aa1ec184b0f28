package com.zalverel.patient.base

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import analytics.AppEventTracker
import analytics.MixpanelTracker
import app.feedback.JamunAlertDialog
import app.strings.ResourceKey
import app.viewmodels.ConfigViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import storage.TempStorage
import storage.UserStorage

/**
 * Base activity holding the shared trackers, storages and config view model, one result launcher
 * and one permission launcher, the toolbar title and the busy flag.
 */
abstract class BaseActivity : Hilt_BaseActivity() {

    // Trackers and storage, set by BaseActivityMembersInjector
    lateinit var eventTracker: AppEventTracker
    lateinit var mixPanelEventsTracker: MixpanelTracker
    lateinit var tempStorage: TempStorage
    lateinit var userStorage: UserStorage

    /**
     * Looks texts up by key (ResourceKey, ActionLabel, ConfigType) through getConfigForObject.
     */
    val sharedViewModel: ConfigViewModel by viewModels()

    private var loading = false

    /** True while the list on screen has more pages to load. */
    var isActive = false

    /** True once the user has entered something that leaving the screen would lose. */
    var hasUnsavedChanges = false

    /** The Razorpay keys that Remote Config handed out, as the payment screens read them. */
    val razorpayConfig: RazorpayConfig
        get() = RazorpayConfig(tempStorage.razorpayKey, tempStorage.razorpaySecret)

    private var requestCode: Int = 0
    private var requestPermissionCode: String? = null

    // Registered at construction, because registering after the activity is started throws
    // IllegalStateException.
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onLauncherResult(requestCode, result.resultCode, result.data)
            // A screen that doesn't override onLauncherResult handles its results in onActivityResult.
            if (javaClass.getMethod("onLauncherResult", Int::class.java, Int::class.java, Intent::class.java).declaringClass == BaseActivity::class.java)
                onActivityResult(requestCode, result.resultCode, result.data)
        }

    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(requestPermissionCode!!, granted, requestCode)
        }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            runOnUiThread { onNetworkStateChanged(true) }
        }

        override fun onLost(network: Network) {
            runOnUiThread { onNetworkStateChanged(hasNetworkConnection()) }
        }
    }

    override fun onStart() {
        super.onStart()
        getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStop() {
        getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        super.onStop()
    }

    //------------------------------------------------------------------
    // Activity Result Handling
    //------------------------------------------------------------------

    /**
     * One launcher serves every caller, so each result reports the requestCode stored last.
     */
    @JvmOverloads
    fun launcher(requestCode: Int? = 0): ActivityResultLauncher<Intent> {
        this.requestCode = requestCode ?: 0
        return launcher
    }

    open fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    //------------------------------------------------------------------
    // Permission Handling
    //------------------------------------------------------------------

    /**
     * Returns true when the permission is already granted; otherwise launches the request, whose
     * answer comes to onPermissionResult, and returns false.
     */
    @JvmOverloads
    fun requestPermission(permission: String, requestCode: Int? = 0): Boolean {
        this.requestCode = requestCode ?: 0
        this.requestPermissionCode = permission
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(permission)
            return false
        }
        return true
    }

    open fun onPermissionResult(permission: String, isGranted: Boolean, requestCode: Int) {}

    //------------------------------------------------------------------
    // Toolbar
    //------------------------------------------------------------------

    /**
     * Makes the layout's toolbar the action bar, with the title (empty for null) and a back arrow
     * that goes through onBackPressed.
     */
    open fun setToolbarTitle(title: String?) {
        val toolbar = findViewById<Toolbar>(R.id.id_app_bar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = title ?: ""
            it.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    //------------------------------------------------------------------
    // Busy flag and network
    //------------------------------------------------------------------

    fun isLoading(): Boolean = loading

    open fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun hasNetworkConnection(): Boolean = AppUtils.isNetworkConnected(this)

    /**
     * Called on the main thread while the activity is started, whenever the default network comes
     * or goes.
     */
    open fun onNetworkStateChanged(isConnected: Boolean) {}

    /** Reports the screen the user is on to Firebase Analytics, as a screen_view event. */
    fun setScreenName(screenName: String) {
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        })
    }

    //------------------------------------------------------------------
    // Leaving the screen
    //------------------------------------------------------------------

    /**
     * Back navigation for screens with a form: asks first when there are unsaved changes, else
     * closes the screen.
     */
    fun navigateBack() {
        if (hasUnsavedChanges) showExitDialog() else finish()
    }

    /**
     * Asks whether to leave (warning that an upload stops while one is running). Yes runs cleanUp
     * and closes the screen; No keeps it open.
     */
    fun showExitDialog() {
        val uploading = isLoading()
        JamunAlertDialog(this)
            .setMessage(if (uploading) ResourceKey.STRING_DIALOG_MESSAGE_UPLOADING else ResourceKey.STRING_DIALOG_MESSAGE_GO_BACK)
            .setPositiveButton(if (uploading) ResourceKey.STRING_BUTTON_NAME_UPLOAD_EXIT else ResourceKey.STRING_BUTTON_NAME_YES,
                object : JamunAlertDialog.ButtonClickListener {
                    override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                        jamunAlertDialog.dismiss()
                        cleanUp()
                        finish()
                    }
                })
            .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO)
            .show()
    }

    /** Stops what the screen has running (uploads, payments) when the user leaves it. */
    open fun cleanUp() {}

    //------------------------------------------------------------------
    // Steps that the screens run themselves, in the order their onCreate gives; the defaults do
    // nothing.
    //------------------------------------------------------------------

    open fun initViews() {}
    open fun initListeners() {}
    open fun initData() {}
    open fun setupFragment() {}
    open fun setupRecyclerView() {}
    open fun setupViewPager() {}
    open fun setupTexts() {}
    open fun setupButtons() {}
    open fun populateFields() {}
    open fun updateSubmitButton() {}

    class RazorpayConfig(val keyId: String, val keySecret: String)
}
