package com.zalverel.patient.base

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import analytics.AppEventTracker
import analytics.MixpanelTracker
import app.viewmodels.ConfigViewModel
import com.zalverel.patient.utilities.AppUtils
import storage.TempStorage
import storage.UserStorage

/**
 * Base fragment holding the shared trackers, storages, view model and activity result launchers.
 */
abstract class BaseFragment : Hilt_BaseFragment() {

    /**
     * True only between onViewCreated and onDestroyView, not for the whole fragment lifetime.
     */
    var viewReady = false
        private set

    // Trackers and storage
    lateinit var mixPanelEventsTracker: MixpanelTracker
    lateinit var userStorage: UserStorage
    lateinit var tempStorage: TempStorage

    lateinit var eventTracker: AppEventTracker

    private var isConnected = false
    var isSelected = false
    var isRefreshing = false
    private var isReady = false

    /** True while a request of this screen is in flight, so that no second one starts. */
    var isAttached = false

    /** True while the list on screen has more pages to load. */
    var isActive = false

    private lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    private var requestCode: Int = 0
    private var requestPermissionCode: String? = null

    val sharedViewModel: ConfigViewModel by activityViewModels()

    override fun onDestroy() {
        super.onDestroy()
        // onFragmentReady runs on destroy, after super.onDestroy has finished.
        onFragmentReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewReady = true
    }

    override fun onDestroyView() {
        // Cleared before super so teardown code already sees the view as gone.
        viewReady = false
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered here, because registering after the fragment is started
        // throws IllegalStateException.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onLauncherResult(requestCode, result.resultCode, result.data)
            // A screen that doesn't override onLauncherResult handles its results in onActivityResult.
            if (javaClass.getMethod("onLauncherResult", Int::class.java, Int::class.java, Intent::class.java).declaringClass == BaseFragment::class.java)
                onActivityResult(requestCode, result.resultCode, result.data)
        }

        // requestPermission must have run first on this instance, or the !! throws.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            onPermissionResult(requestPermissionCode!!, result, requestCode)
        }

    }

    /**
     * One launcher serves every caller, so each result reports the requestCode stored last. A null
     * argument throws on !!.
     */
    fun launcher(requestCode: Int? = 0): ActivityResultLauncher<Intent> {
        this.requestCode = requestCode!!
        return launcher
    }

    open fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onFragmentReady() {}

    fun hasNetworkConnection(): Boolean {
        isConnected = AppUtils.isNetworkConnected(requireContext())
        return isConnected
    }

    open fun onReload() {}
    open fun onNetworkStateChanged(connected: Boolean) {}
    open fun onReloadFromNetwork() {}
    open fun onFragmentSelected() {}
    open fun onFragmentNotSelected() {}
    open fun initViews() {}
    open fun initObservers() {}
    open fun initListeners() {}
    open fun initData() {}

    // Steps that the screens run themselves, in the order their onViewCreated (or their host)
    // gives; the defaults do nothing.
    open fun onSelected() {}
    open fun onEmptyState() {}
    open fun onHidden() {}
    open fun onRetry() {}
    open fun onInitialize() {}
    open fun onRefresh() {}
    open fun onDataLoaded() {}
    open fun onStarted() {}
    open fun onErrorState() {}

    /**
     * Run by a screen when a load has ended; most screens pass whether the list came back empty.
     */
    open fun onNetworkChanged(isEmpty: Boolean) {}

    fun setReady(ready: Boolean) {
        isReady = ready
    }

    /**
     * Returns true when the permission is already granted; otherwise launches the request and returns false.
     */
    fun requestPermission(requestPermissionCode: String, requestCode: Int? = 0): Boolean {
        // Stored even when no request is launched. launcher() writes the same field.
        this.requestCode = requestCode!!
        this.requestPermissionCode = requestPermissionCode
        // When the permission is already granted, onPermissionResult is not called.
        if (ContextCompat.checkSelfPermission(requireContext(), requestPermissionCode) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(requestPermissionCode)
            return false
        }
        return true
    }

    open fun onPermissionResult(requestCode: String, isGranted: Boolean, code: Int) {}

    /**
     * Lets callers avoid UninitializedPropertyAccessException from reading userStorage before it
     * is assigned.
     */
    fun isUserStorageInitialized(): Boolean = this::userStorage.isInitialized
}
