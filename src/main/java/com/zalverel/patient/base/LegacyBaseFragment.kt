package com.zalverel.patient.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import analytics.AppEventTracker
import analytics.MixpanelTracker
import app.viewmodels.ConfigViewModel
import com.zalverel.patient.utilities.AppUtils
import storage.TempStorage
import storage.UserStorage

/**
 * Legacy base fragment holding the shared trackers, storages, view model and activity result launchers.
 */
abstract class LegacyBaseFragment : Hilt_LegacyBaseFragment() {

    var isReady = false

    // Trackers and storage
    lateinit var mixPanelEventsTracker: MixpanelTracker
    /**
     * Not assigned here. Reading it before a subclass or caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userStorage: UserStorage
    lateinit var tempStorage: TempStorage

    lateinit var eventTracker: AppEventTracker

    /**
     * activityViewModels() scopes this to the activity, so its fragments share it.
     */
    val sharedViewModel: ConfigViewModel by activityViewModels()

    private lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    private var requestCode: Int = 0
    private var requestPermissionCode: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // onFragmentReady runs on destroy, after super.onDestroy has finished.
        onFragmentReady()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, because registering after the fragment is started throws
        // IllegalStateException.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                onLauncherResult(requestCode, result.resultCode, result.data)
                // A screen that doesn't override onLauncherResult handles its results in onActivityResult.
                if (javaClass.getMethod("onLauncherResult", Int::class.java, Int::class.java, Intent::class.java).declaringClass == LegacyBaseFragment::class.java)
                    onActivityResult(requestCode, result.resultCode, result.data)
            }

        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
                onPermissionResult(requestPermissionCode!!, result, requestCode)
            }
    }

    //------------------------------------------------------------------
    // Activity Result Handling
    //------------------------------------------------------------------

    fun getLauncher(requestCode: Int?): ActivityResultLauncher<Intent> {
        // One launcher serves every caller, so the result reports the requestCode stored last.
        // Null throws on !!, and unlike BaseFragment.launcher there is no default.
        this.requestCode = requestCode!!
        return launcher
    }

    open fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    //------------------------------------------------------------------
    // Destroy Callback
    //------------------------------------------------------------------

    open fun onFragmentReady() {}

    //------------------------------------------------------------------
    // Network Check
    //------------------------------------------------------------------

    fun hasNetworkConnection(): Boolean = AppUtils.isNetworkConnected(requireContext())

    open fun onReload() {}

    open fun onNetworkStateChanged(connected: Boolean) {}

    open fun onReloadFromNetwork() {}

    open fun onFragmentSelected() {}

    open fun onFragmentNotSelected() {}

    open fun initViews() {}

    open fun initObservers() {}

    // Steps that the sheets run themselves, in the order their onViewCreated gives; the defaults
    // do nothing.
    open fun initListeners() {}
    open fun onInitialize() {}
    open fun onEmptyState() {}
    open fun onRetry() {}
    open fun onRefresh() {}
    open fun onDataLoaded() {}
    open fun onStarted() {}
    open fun onErrorState() {}

    /**
     * Run by a sheet when a load has ended; most sheets pass whether the list came back empty.
     */
    open fun onNetworkChanged(isEmpty: Boolean) {}

    //------------------------------------------------------------------
    // Permission Handling
    //------------------------------------------------------------------

    open fun onPermissionResult(requestCode: String, isGranted: Boolean, code: Int) {}
}
