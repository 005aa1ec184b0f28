/*
 * Shows the user's notifications as a paged list, opens the screen each one points to when tapped,
 * and can clear all of them or mark all of them read. onCreate reads "intent_position" into
 * position, wires the recycler and pull-to-refresh, then initData asks NotificationsViewModel for
 * the first page, passing adapter.modelList to be filled. Scrolling to the end loads the next
 * page, but only while isActive is true; each load sets it false, and the success callback sets it
 * again. Every tap, clear or mark-all-read updates position and sends it back as "intent_position"
 * through setResult, and the options menu shows its items based on that value and on whether the
 * list is empty. binding must be inflated before setupRecyclerView runs.
 */
package com.zalverel.patient.ui.activities

import adapters.NotificationAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationBinding
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseActivity
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.NotificationModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.NotificationScreen
import app.strings.ResourceKey
import dagger.hilt.android.AndroidEntryPoint
import app.feedback.JamunAlertDialog
import app.core.LoadingHelper
import javax.inject.Inject
import listeners.ActionListener
import app.remote.CarePlanApi
import com.google.firebase.perf.FirebasePerformance
import app.viewmodels.NotificationsViewModel

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {
    /**
     * Count received as "intent_position". It drops by one for each unread notification tapped and
     * is set to 0 by clear-all and mark-all-read. Each change is returned to the caller through
     * setResult, and it also decides whether the mark-read menu item is visible.
     */
    private var position = 0
    /**
     * Assigned in onCreate before setupRecyclerView uses it; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotificationBinding

    /**
     * Injected by Hilt before super.onCreate returns. openCarePlan uses it, and cancelRequests
     * cancels its calls.
     */
    @Inject
    lateinit var carePlanRemoteSourceImpl: CarePlanApi

    /**
     * Scoped to this activity by the androidx viewModels() delegate, so it outlives configuration
     * changes.
     */
    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * Built on first use, which is after onCreate has begun, since it needs the activity.
     */
    private val loader by lazy { LoadingHelper(activity = this) }
    /**
     * Built with the activity, so the tap listener exists before the recycler is attached. Each
     * tap is routed on notification.type first, and the listed types are matched exactly and are
     * case-sensitive.
     */
    private val adapter = NotificationAdapter(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                val notification = any as NotificationModel
                when (notification.type) {
                    "drugReminder" -> {
                        launcher().launch(Intent(this@NotificationActivity, ReminderActivity::class.java))
                    }

                    "appointment",
                    "appointment-reminder" -> {
                        // Both appointment types open the same list and pass dataId as
                        // "intent_id".
                        launcher().launch(
                            Intent(
                                this@NotificationActivity,
                                AppointmentListActivity::class.java
                            ).putExtra("intent_id", notification.dataId)
                        )
                    }

                    "Add_emr_report_notification" -> {
                        // A null or empty url opens nothing, yet the notification is still deleted
                        // below.
                        if (!notification.url.isNullOrEmpty()) PdfViewActivity.open(
                            this@NotificationActivity,
                            notification.title,
                            notification.url
                        )
                    }

                    "DISHA_USER_ADDED" -> {
                        // Copied to a local so the null check holds; with a null dataId nothing
                        // opens, but deletion still happens.
                        val dataId = notification.dataId
                        if (dataId != null) {
                            launcher().launch(
                                Intent(
                                    this@NotificationActivity,
                                    ExploreDishaCareActivity::class.java
                                ).putExtra("intent_comeFrom", "Notification")
                                    .putExtra("intent_id", notification.dataId)
                            )
                        }
                    }

                    "Nutrition_Notification_For_Booking" -> {
                        // This type passes notification.id, while the Nutrition_Notification
                        // screen in openScreen passes dataId for the same target.
                        launcher().launch(
                            Intent(
                                this@NotificationActivity,
                                ExploreOfferTemplateActivity::class.java
                            ).putExtra("intent_id", notification.id)
                                .putExtra("intent_comeFrom", "Notification")
                        )
                    }

                    "user-engagement-notification" -> {
                        // Opens nothing straight away; the screen starts only after the care plan
                        // lookup in openCarePlan succeeds.
                        openCarePlan(notification)
                    }

                    "Package_Notification_For_Booking" -> {
                        // Like the nutrition case, this passes id, whereas openScreen's
                        // Package_Notification passes dataId.
                        launcher().launch(
                            Intent(this@NotificationActivity, ExploreOfferActivity::class.java)
                                .putExtra("intent_id", notification.id)
                                .putExtra("intent_comeFrom", "Notification")
                        )
                    }

                    else -> {
                        // Types not listed above fall back to screenName, which openScreen maps to
                        // a screen.
                        if (!notification.screenName.isNullOrEmpty()) openScreen(notification, this@NotificationActivity)
                    }
                }

                // Reached on every tap, whichever branch ran and whether or not anything opened.
                viewModel.deleteNotification(notification)

                // Only unread notifications lower the count. Example: opened with 3, tapping two
                // unread rows returns 1; tapping a read row leaves the result unchanged.
                if (!notification.isRead) {
                    position--
                    setResult(Activity.RESULT_OK, Intent().putExtra("intent_position", position))
                }
            }
        })

    /**
     * Shows the full-screen spinner, starts deleteAllNotifications, then hides the spinner
     * straight away, because the call takes no callback. The local list and count are reset
     * without waiting for a result.
     */
    private fun clearAllNotifications() {
        AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full))
        viewModel.deleteAllNotifications()
        AppUtils.setViewVisibility(
            findViewById<View>(R.id.id_parent_progress_bar_full), false
        )
        adapter.clearItems()
        position = 0

        // Causes onPrepareOptionsMenu to run; with an empty list and position 0, both menu items
        // are hidden.
        invalidateOptionsMenu()
        setResult(Activity.RESULT_OK, Intent().putExtra("intent_position", position))
        setEmptyState(true)
    }

    /**
     * Does nothing when offline. The loading indicator depends on state: logged-in users see the
     * adapter's loading row; otherwise an empty list gets the full loader, and a non-empty list
     * shows the last item's own progressBar when it has one.
     */
    private fun loadPage() {
        if (hasNetworkConnection()) {
            if (MyApplication.loggedIn) adapter.showLoading() else if (adapter.itemCount == 0) loader.showLoading() else {
                val progressBar = adapter.modelList[adapter.itemCount - 1].progressBar
                if (progressBar != null) loader.showLoading(progressBar = progressBar)
            }

            setEmptyState(isEmpty = false)
            // Stops the scroll listener from asking for another page while this one is in flight.
            // Example for the page index: 40 items loaded gives page 2, and so does 45.
            isActive = false

            // Pages of 20; the page index follows from the number of items already loaded.
            viewModel.loadNotifications(
                adapter.modelList,
                adapter.modelList.size / 20,
                20,
                object : ActionListener() {
                    override fun onSuccess(`object`: Any?) {
                        super.onSuccess(`object`)

                        if (MyApplication.loggedIn) adapter.hideLoading() else loader.hideLoading()
                        // The callback carries a Boolean that becomes isActive, so paging by
                        // scroll resumes only when it is true.
                        isActive = `object` as Boolean
                        setEmptyState(adapter.modelList.isEmpty())

                        // If the list is still empty after a success, the adapter's loading row is
                        // shown; otherwise refresh redraws it with the new items.
                        if (adapter.itemCount == 0) adapter.showLoading() else adapter.refresh()

                        loader.stopRefreshing()
                    }

                    // isActive stays false here, so scrolling will not request more pages until a
                    // refresh or initData load succeeds.
                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        AppUtils.showSnackbar(this@NotificationActivity, message)
                        loader.stopRefreshing()
                        if (MyApplication.loggedIn) adapter.hideLoading() else loader.hideLoading()
                        setEmptyState(adapter.modelList.isEmpty())
                    }
                })
        }
    }

    /**
     * Shows the full-screen spinner and looks up care plans by the notification's dataId. On
     * success it opens ExploreTaskActivity with the first plan returned, plus the notification's
     * contentId, url and urlType.
     */
    private fun openCarePlan(notification: NotificationModel) {
        AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full), true)
        carePlanRemoteSourceImpl.loadCarePlanPage(
            9,
            -1,
            notification.dataId,
            object : ActionListener() {
                override fun onSuccess(`object`: Any?) {
                    super.onSuccess(`object`)

                    AppUtils.setViewVisibility(
                        findViewById<View>(R.id.id_parent_progress_bar_full), false
                    )

                    // Only carePlans[0] is passed on; any further plans are ignored.
                    val carePlans = `object` as Array<CarePlanModel>
                    if (carePlans.isNotEmpty()) launcher().launch(
                        Intent(
                            this@NotificationActivity,
                            ExploreTaskActivity::class.java
                        ).putExtra("intent_comeFrom", "deep")
                            .putExtra("intent_id", notification.contentId)
                            .putExtra("intent_url", notification.url)
                            .putExtra("intent_common_data", notification.urlType)
                            .putExtra("intent_model", carePlans[0])
                    ) else AppUtils.showSnackbar(
                        this@NotificationActivity,
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_CARE_PLAN_NOT_AVAILABLE)
                    )
                }

                // Failures show the same not-available message as an empty result, not the
                // server's message.
                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    AppUtils.setViewVisibility(
                        findViewById<View>(R.id.id_parent_progress_bar_full), false
                    )
                    AppUtils.showSnackbar(
                        this@NotificationActivity,
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_CARE_PLAN_NOT_AVAILABLE)
                    )
                }

            })
    }

    /**
     * Clearing first makes modelList.size 0, so loadPage asks for page 0 again.
     */
    private fun onRefreshRequested() {
        adapter.clearItems()
        loadPage()
    }

    /**
     * Builds one Intent per known screen and starts it with context.startActivity rather than
     * launcher(). A null from the when starts nothing, because ?.apply is skipped.
     */
    private fun openScreen(model: NotificationModel, context: Context) {
        // screenName must match a NotificationScreen constant exactly. Any other name gives null
        // and opens nothing.
        when (NotificationScreen.find(model.screenName)) {
            NotificationScreen.Order_Medicine -> Intent(context, CreateOrderActivity::class.java)

            NotificationScreen.Book_Appointment -> Intent(context, DoctorListActivity::class.java)

            NotificationScreen.Set_Reminder -> Intent(context, ReminderActivity::class.java)

            // Here "intent_position" holds the String "bmi" or "bp" naming the tracker, not the
            // Int count this activity uses under that key.
            NotificationScreen.Weight_Tracker -> Intent(context, TrackerActivity::class.java).putExtra(
                "intent_position",
                "bmi"
            )

            NotificationScreen.Blood_Pressure -> Intent(context, TrackerActivity::class.java).putExtra(
                "intent_position",
                "bp"
            )

            NotificationScreen.Diet_Tracker -> Intent(context, TrackerDietActivity::class.java)

            NotificationScreen.Vaginal_Discharge -> Intent(context, TrackerDischargeActivity::class.java)

            NotificationScreen.Add_Record -> Intent(context, AddRecordActivity::class.java)

            NotificationScreen.Doctor_Details -> Intent(context, DoctorProfileActivity::class.java).putExtra(
                "intent_id", model.dataId
            )

            NotificationScreen.Disha_Details -> Intent(context, ExploreDishaCareActivity::class.java).putExtra(
                "intent_comeFrom", "Notification"
            ).putExtra("intent_id", model.dataId)

            NotificationScreen.Disha_Content_View -> Intent(context, ExploreTaskActivity::class.java).putExtra(
                "intent_comeFrom", "deep"
            ).putExtra("intent_parent_id", model.dataId).putExtra("intent_id", model.contentId)
                .putExtra("intent_common_data", model.urlType)
                .putExtra("intent_deep_screen_name", "Notification Screen")
                .putExtra("intent_url", model.url)

            // Yields null so the ?.apply below starts nothing; openCarePlan starts its own screen
            // after its lookup.
            NotificationScreen.Explore_Disha_Task -> {
                openCarePlan(model)
                null
            }

            NotificationScreen.Explore_Disha_Action -> Intent(context, ExploreActionActivity::class.java)
                .putExtra("intent_deep_screen_name", "Notification Screen")
                .putExtra("intent_parent_id", model.dataId)

            NotificationScreen.Package_Notification -> Intent(context, ExploreOfferActivity::class.java)
                .putExtra("intent_id", model.dataId)
                .putExtra("intent_comeFrom", "Notification")

            NotificationScreen.Nutrition_Notification -> Intent(context, ExploreOfferTemplateActivity::class.java)
                .putExtra("intent_id", model.dataId)
                .putExtra("intent_comeFrom", "Notification")

            // Starts PdfViewActivity with a fixed "EMR" title, unlike the
            // Add_emr_report_notification type, which uses PdfViewActivity.open with the
            // notification's title.
            NotificationScreen.EMR_Notification -> Intent(context, PdfViewActivity::class.java)
                .putExtra("intent_title", "EMR")
                .putExtra("intent_url", model.url)

            else -> null
        }?.apply {
            // Every Intent built above gets FLAG_ACTIVITY_NEW_TASK before it starts.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    fun cancelRequests() {
        // Cancels pending care plan calls and the inbox's own, so no callback touches the views
        // after destroy.
        carePlanRemoteSourceImpl.cancelRequests()
        viewModel.refresh()
    }

    /**
     * Shows either the inbox placeholder or the recycler, never both, and stops the
     * pull-to-refresh spinner each time.
     */
    fun setEmptyState(isEmpty: Boolean) {
        loader.stopRefreshing()

        AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_inbox), isEmpty)
        AppUtils.setViewVisibility(
            findViewById<View>(R.id.id_recycler_view),
            !isEmpty
        )
    }

    /**
     * Pull-to-refresh drops the loaded items and reloads from page 0 through onRefreshRequested.
     */
    fun setupRefresh() {
        loader.refreshLayout.setOnRefreshListener { onRefreshRequested() }
    }

    /**
     * Loads the next page once the last item comes into view. Example: first visible 15, 5
     * children on screen and 20 items gives 20 >= 20, so loadPage runs if isActive is true.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isActive) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val itemCount = layoutManager.itemCount
                    if (firstVisibleItemPosition + layoutManager.childCount >= itemCount) loadPage()
                }
            }
        })
    }

    /**
     * When offline it opens ConnectionActivity instead of loading. It runs again from
     * onLauncherResult for request 111.
     */
    override fun initData() {
        super.initData()
        if (hasNetworkConnection()) loadPage()
        else ConnectionActivity.start(this)
    }

    /**
     * The trace covers onCreate from before super.onCreate until data loading has been started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateNotificationTrace")
        super.onCreate(savedInstanceState)
        binding = NotificationBinding.inflate(LayoutInflater.from(this))
        // Read before any tap can lower it; missing extras give 0.
        position = intent.getIntExtra("intent_position", 0)
        setContentView((binding.getRoot()))
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.NOTIFICATIONS))
        setupRecyclerView()
        setupRefresh()
        initData()
        trace.stop()
    }

    /**
     * Clear is shown only when items exist. Mark-read is hidden only when the list is empty and
     * position is 0; for example, an empty list with position 2 still shows it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notification, menu)

        var item = menu.findItem(R.id.id_image_clear)
        if (item != null) item.setVisible(adapter.modelList.isNotEmpty())

        item = menu.findItem(R.id.id_menu_read)
        if (item != null) item.setVisible(!(adapter.modelList.isEmpty() && position == 0))

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Cancels pending calls before the base teardown.
     */
    override fun onDestroy() {
        cancelRequests()
        super.onDestroy()
    }

    /**
     * Clear asks for confirmation and needs a network connection. Mark-read calls
     * deleteNotification with null instead of a single notification.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.id_image_clear) {
            JamunAlertDialog(this).setMessage(ResourceKey.ARE_YOU_SURE_TO_CLEAR_NOTIFICATION)
                .setPositiveButton(ResourceKey.STRING_BUTTON_NAME_CLEAR_ALL,
                    (object : JamunAlertDialog.ButtonClickListener {
                        override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                            jamunAlertDialog.dismiss()

                            if (hasNetworkConnection()) clearAllNotifications()
                            else ConnectionActivity.start(this@NotificationActivity)
                        }
                    })).build().setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS).show()
        } else if (item.getItemId() == R.id.id_menu_read) {
            AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full))
            viewModel.deleteNotification(null, object : ActionListener() {
                override fun onSuccess(`object`: Any?) {
                    super.onSuccess(`object`)
                    AppUtils.setViewVisibility(
                        findViewById<View>(R.id.id_parent_progress_bar_full), false
                    )
                    // On success every loaded NotificationModel is flagged read locally, so there
                    // is no reload.
                    for (model in adapter.modelList) {
                        if (model is NotificationModel) {
                            model.isRead = true
                        }
                    }

                    // Redraws all rows so the new read state shows.
                    adapter.notifyItemRangeChanged(0, adapter.modelList.size)
                    setEmptyState(adapter.modelList.isEmpty())
                    AppUtils.showSnackbar(
                        this@NotificationActivity,
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_NOTIFICATION_READ_ALL)
                    )
                    // The returned count becomes 0, and the menu is rebuilt so its items reflect
                    // that.
                    position = 0
                    setResult(Activity.RESULT_OK, Intent().putExtra("intent_position", position))
                    invalidateOptionsMenu()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    AppUtils.setViewVisibility(
                        findViewById<View>(R.id.id_parent_progress_bar_full), false
                    )
                    AppUtils.showSnackbar(this@NotificationActivity, message)
                }
            })
        }

        // Both handled items still fall through to the base result.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        var item = menu.findItem(R.id.id_image_clear)
        if (item != null) item.setVisible(adapter.modelList.isNotEmpty())

        item = menu.findItem(R.id.id_menu_read)
        if (item != null) item.setVisible(!(adapter.modelList.isEmpty() && position == 0))

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only request code 111 is handled here: RESULT_OK reloads through initData, which loads the
     * next page after the items already held, and any other result closes this screen.
     */
    override fun onLauncherResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onLauncherResult(requestCode, resultCode, data)

        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                initData()
            } else {
                finish()
            }
        }
    }

    companion object
}
