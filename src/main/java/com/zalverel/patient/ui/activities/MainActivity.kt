/*
 * Hosts the app's main screen: a five-page ViewPager kept in step with a bottom navigation bar and
 * a tab strip, a side drawer, a notification badge, and routing for deep links, dynamic links and
 * push-notification clicks. onCreate wires these parts in a fixed order, and onDestroy takes down
 * the listeners and services that onCreate started. Page changes go through one onPageSelected
 * handler, which records the previous page for back navigation, retitles the toolbar and syncs
 * both tab widgets. Results from launched screens come back through onLauncherResult, keyed by the
 * number passed to launcher(n). The screen also runs the in-app update flow, a periodic update
 * dialog, an overlay-permission prompt and the payment callbacks.
 */
package com.zalverel.patient.ui.activities

import analytics.AnalyticsTracker
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import listeners.ActionListener
import app.core.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.zalverel.patient.R
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.ui.frags.HomeFragment
import com.zalverel.patient.ui.frags.InboxFragment
import com.zalverel.patient.ui.frags.NavigationFrag
import com.zalverel.patient.ui.frags.OfferPagerFragment
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.LinearBehavior
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.elements.CustomTabLayout
import dao.ChatDao
import app.databinding.MainActivityBinding
import app.feedback.InAppReviewDialog
import app.feedback.JamunAlertDialog
import app.strings.ActionLabel
import app.strings.NotificationScreen
import app.strings.ResourceKey
import extensions.setLocalizedText
import app.images.DateUtils
import app.images.IntentHelper
import app.images.ImageLoader
import app.images.NotificationChannelSetup
import app.images.CacheFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.firebase.perf.FirebasePerformance
import app.prefs.PreferenceStore
import push.PushHandler
import app.remote.CarePlanApi
import app.remote.UserApi
import app.repo.AppointmentRepo
import app.repo.NotificationRepository
import chat.ChatRemoteSource
import chat.OnlineStatusManager
import app.tracker.ChatTabsFragment
import app.tracker.RecordsTabFragment
import java.util.Calendar

/**
 * The activity is its own click listener for the top-bar views and its own payment result
 * listener, so payment success and failure arrive in the two payment methods at the end of the
 * class.
 */
class MainActivity : MainActivityBase(), View.OnClickListener,
    PaymentResultWithDataListener {

    /**
     * These flags live in the companion object, so code without a reference to the activity can
     * ask whether the main screen exists and which page it shows.
     */
    companion object {
        /**
         * Set to true at the start of onCreate and to false at the start of onDestroy.
         */
        private var isActivityAlive = false
        /**
         * Updated on every page change and true only while page 2 is selected.
         */
        private var isCarePage = false

        val isAlive: Boolean
            get() = isActivityAlive

        /** True while the main screen is alive and shows its care-plan page (2). */
        fun isCarePlanVisible(): Boolean = isActivityAlive && isCarePage
    }

    // -------------------------------------------------------------------------
    // Tab / navigation state
    // -------------------------------------------------------------------------

    private var pendingPage = 0
    /**
     * Page shown by the most recent onPageSelected; it is copied into pendingPage before the next
     * user-driven change overwrites it.
     */
    private var currentPage = 0
    /**
     * Set by onBackPressed just before it changes the page, so the following onPageSelected does
     * not record that change as history in pendingPage.
     */
    private var isTabSwitching = false

    /**
     * Not read or written anywhere in this class.
     */
    internal var appointment: AppointmentModel? = null
    /**
     * When true, the care bottom tab and the care images stop switching to page 2: the tab only
     * gets its highlight, and the images reset the home page's care plan instead.
     */
    internal var careMode = false
    /**
     * Latest unread count. It is sent to the notification screen as intent_position and replaced
     * by the count that screen returns under request code 6.
     */
    private var notificationCount = 0

    /**
     * Main-thread handler that runs the delayed version check and the back-press reset; onDestroy
     * removes only the version-check runnable.
     */
    private val handler           = Handler(Looper.getMainLooper())
    /**
     * The listener receives a Boolean meaning the bar is hidden. The lower shadow is shown while
     * the bar is hidden; the upper shadow is toggled the other way, except on page 1, where it is
     * left unchanged.
     */
    private val bottomBehavior    = LinearBehavior(object : ActionListener() {
        override fun onAction(any: Any) {
            super.onAction(any)
            val isHidden = any as Boolean
            AppUtils.setViewVisibility(findViewById<View>(R.id.id_view_shadow_down), isHidden)
            if (binding.viewPager.currentItem != 1)
                AppUtils.setViewVisibility(findViewById<View>(R.id.id_view_shadow), !isHidden)
        }
    })
    /**
     * Posted one second after onRestart, so the update dialog is checked each time the user
     * returns to this screen.
     */
    private val restoreRunnable   = Runnable { checkAppVersion() }
    /**
     * Clears the first back press two seconds later, so a second press only exits within that
     * window.
     */
    private val exitResetRunnable = Runnable { exitPressed = false }

    // -------------------------------------------------------------------------
    // Injected dependencies
    // -------------------------------------------------------------------------

    lateinit var databaseListenerService: ChatRemoteSource
    /**
     * These lateinit fields are read during onCreate (firebaseUtils through setToolbarTitle,
     * appDao in setupNotificationBadge, userRemoteSource for the push token), so they must be
     * assigned before those calls; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationRepo:        NotificationRepository
    lateinit var appointmentRepo:         AppointmentRepo
    lateinit var appDao:                  ChatDao
    lateinit var careRemoteSource:        CarePlanApi
    lateinit var firebaseUtils:           AnalyticsTracker
    lateinit var userRemoteSource:        UserApi
    /**
     * Used by checkAppVersion, which dismisses it and then shows it again with an
     * UpdateDialogCallback when a prompt is due.
     */
    lateinit var dialog:                  InAppReviewDialog

    // -------------------------------------------------------------------------
    // View binding
    // -------------------------------------------------------------------------

    private lateinit var binding: MainActivityBinding

    // -------------------------------------------------------------------------
    // Back-press
    // -------------------------------------------------------------------------

    private var exitPressed = false

    // -------------------------------------------------------------------------
    // Fragments
    // -------------------------------------------------------------------------

    private var navFragment:  NavigationFrag? = null
    /**
     * Set in PagerAdapter.instantiateItem, and null until the pager builds that page; permission
     * results and the care-image click reach it through null checks.
     */
    private var homeFragment: HomeFragment?   = null
    /**
     * Set in PagerAdapter.instantiateItem; records() forwards the delayed click to it only once
     * the pager has created the records page.
     */
    private var careFragment: RecordsTabFragment? = null

    // -------------------------------------------------------------------------
    // In-app update
    // -------------------------------------------------------------------------

    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Becomes 1 when the stored force-update value is below the minimum and 0 otherwise; the
     * update flow is started only if Play Core allows that type.
     */
    private var updateType = 0
    /**
     * Passed to startUpdateFlowForResult, but intentSenderStarter discards the request-code
     * argument, so the flow's result goes to updateLauncher instead of onLauncherResult.
     */
    private val updateRequestCode = 101
    /**
     * Registered in checkAppUpdate and unregistered in onDestroy; every state change goes to
     * onInstallStateChanged.
     */
    private val installStateListener: InstallStateUpdatedListener =
        InstallStateUpdatedListener { installState: InstallState -> onInstallStateChanged(installState) }
    /**
     * Registered as a field initializer, so it is created before the activity reaches STARTED,
     * which the Activity Result API requires. The callback only reads the result code and takes no
     * action on it.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult -> result.resultCode }
    /**
     * Lets Play Core open its update screen through the Activity Result API. It builds an
     * IntentSenderRequest from the sender, fill-in intent and flags (values first, mask second, as
     * the builder expects) and ignores the request code and options.
     */
    private val intentSenderStarter =
        IntentSenderForResultStarter { intentSender, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            updateLauncher.launch(
                IntentSenderRequest.Builder(intentSender)
                    .setFillInIntent(fillInIntent)
                    .setFlags(flagsValues, flagsMask)
                    .build()
            )
        }

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        // The performance trace covers all of onCreate and is stopped on its last line.
        val trace = FirebasePerformance.startTrace("onCreateMainTrace")
        super.onCreate(savedInstanceState)
        // The flag is set before any setup, so isAlive already reports true while onCreate is
        // still running.
        isActivityAlive = true
        // The binding must exist before setToolbarTitle, loadUserData, initViews and
        // initListeners, because all of them reach views through it.
        binding = MainActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setScreenName("Home Screen")
        // Besides the title, this wires the navigation button and the drawer fragment's action
        // listener.
        setToolbarTitle(null)
        loadUserData()
        // initViews creates the pager adapter and selects the page named by the launching intent,
        // so it must run before the listeners and the badge touch the pager.
        initViews()
        initListeners()
        // Started here and stopped in onDestroy with the same databaseListenerService.
        OnlineStatusManager.instance.start()
        // Registers a push-click listener keyed by this activity; onDestroy clears it with the
        // same key.
        registerDeepLinkListener()
        setupNotificationBadge()
        // Besides querying for updates, this initializes appUpdateManager, which onDestroy
        // dereferences; it must therefore run on every create.
        checkAppUpdate()
        // The flag is stored only when the dialog's button leads into requestOverlayPermission. On
        // devices from other makers the dialog returns early without storing it, so this check
        // repeats on every create.
        if (!PreferenceStore.getInstance(this).getBoolean("miuiPermission", false))
            showXiaomiPermissionDialog()
        firebaseUtils.logEvent("HomeActivity")
        handleScreenIntent()
        loadNotifications()
        // A deep-link string passed in the extra takes priority. Because handleDeepLink returns
        // Unit, the elvis branch runs only when the extra is missing, and only then is the intent
        // checked for a dynamic link.
        val deepData: String? = intent.getStringExtra("intent_deep_data")
        deepData?.let { handleDeepLink(it) } ?: handleAppLinkIntent(intent)
        userRemoteSource.setUserToken(tempStorage.getPushToken())
        // When requestPermission returns true, the notification channels are created here;
        // otherwise onPermissionResult creates them once the grant arrives.
        if (requestPermission(Manifest.permission.POST_NOTIFICATIONS)) NotificationChannelSetup(this)
        trace.stop()
    }

    override fun onRestart() {
        super.onRestart()
        // Each return from the stopped state posts another check. onDestroy removes any check
        // still pending.
        handler.postDelayed(restoreRunnable, 1000L)
    }
    override fun onResume() {
        super.onResume()
        // Closes the screen as soon as it resumes after the app has logged out.
        if (!MyApplication.loggedIn) finish()
    }
    override fun onDestroy() {
        // Cleared first so that isAlive and isCarePlanVisible report false during the rest of
        // teardown.
        isActivityAlive = false
        // Stops a pending checkAppVersion from showing the dialog after the activity is gone.
        handler.removeCallbacks(restoreRunnable)
        appUpdateManager.unregisterListener(installStateListener)
        PushHandler.getInstance().clearClickListener(this)
        // Online status is stopped before the chat listener source stops listening, since the stop
        // call receives that source.
        OnlineStatusManager.instance.stop(this, databaseListenerService)
        databaseListenerService.stopListening()
        CacheFactory.release()
        super.onDestroy()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // New intent (deep link when activity already on top)
    // ─────────────────────────────────────────────────────────────────────────

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent is only checked for a dynamic link; the intent_deep_data and screen-name
        // extras handled in onCreate are not read again here.
        handleAppLinkIntent(intent)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Back-press
    // ─────────────────────────────────────────────────────────────────────────

    override fun onBackPressed() {
        // Priority order: close an open drawer, return from a non-home page, warn on the first
        // press at home, and exit on a second press within two seconds.
        when {
            binding.drawer.isDrawerOpen(GravityCompat.START) ->
                binding.drawer.closeDrawer(GravityCompat.START)

            // Example: home to page 3 to page 4 leaves pendingPage at 3. The first back press
            // shows page 3 and clears pendingPage; the next back press finds it 0 and shows home.
            binding.viewPager.currentItem > 0 -> {
                isTabSwitching = true
                // A pendingPage equal to the current page would be a no-op jump, so it is dropped
                // and back goes home instead.
                if (pendingPage == binding.viewPager.currentItem) pendingPage = 0
                if (pendingPage != 0) {
                    binding.viewPager.currentItem = pendingPage
                    pendingPage = 0
                } else {
                    binding.viewPager.currentItem = 0
                }
            }
            !exitPressed -> {
                exitPressed = true
                Toast.makeText(this, sharedViewModel.getConfigForObject(ResourceKey.AGAIN_EXIT), Toast.LENGTH_LONG).show()
                // exitResetRunnable clears the flag after two seconds, so a later press shows the
                // toast again.
                handler.postDelayed(exitResetRunnable, 2000L)
            }
            else -> {
                // The pending reset is removed before finishing, so it cannot fire during exit.
                handler.removeCallbacks(exitResetRunnable)
                super.onBackPressed()
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // toolbar
    // ─────────────────────────────────────────────────────────────────────────

    override fun setToolbarTitle(title: String?) {
        super.setToolbarTitle(title)
        // The navigation button acts like the system back button and so follows the same priority
        // order.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The drawer fragment is looked up in the layout each time this runs, and it is wired only
        // if present.
        val frag = supportFragmentManager.findFragmentById(R.id.id_frag_nav) as NavigationFrag?
        navFragment = frag
        if (frag != null) {
            // The drawer reports an Int action. 1 opens the records page and 5 opens the profile
            // screen under request code 3, whose result reloads the header data. Every Int action
            // closes the drawer; other values do nothing else.
            frag.setupDrawer(binding.drawer, object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    if (any is Int) {
                        val isRecord = any == 1
                        if (isRecord) binding.viewPager.currentItem = 1
                        else if (any == 5) launcher(3).launch(Intent(this@MainActivity, ProfileActivity::class.java))
                        binding.drawer.closeDrawer(GravityCompat.START)
                    }
                }
            })
        }
        firebaseUtils.logEventWithBundle("Home_UserDetails", Bundle())
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Top app bar
    // ─────────────────────────────────────────────────────────────────────────

    fun loadUserData() {
        // Fills the header from the stored user model and the application-wide user name.
        val userModel: UserModel = userStorage.getUser()
        ImageLoader.loadUserIcon(binding.avatar, userModel.image)
        // The !! throws if MyApplication.userName is null at this point.
        binding.title.text = "Hi ${AppUtils.getFirstName(MyApplication.userName!!)}!!"
    }

    override fun initListeners() {
        super.initListeners()
        // A view holds one click listener, so the setOnClickListener(this) calls at the end of
        // this method replace these two lambdas.
        binding.title.setOnClickListener { binding.drawer.openDrawer(GravityCompat.START) }
        binding.avatar.setOnClickListener { binding.drawer.openDrawer(GravityCompat.START) }
        // Every selection first clears the care highlight. Known items move the pager and return
        // true so the item shows as selected; an unknown item returns false and stays unselected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { menuItem: MenuItem ->
            setBottomTabsHighlighted(false)
            when (menuItem.itemId) {
                R.id.id_menu_home   -> binding.viewPager.setCurrentItem(0)
                R.id.id_menu_record -> binding.viewPager.setCurrentItem(1)
                // In care mode the page stays where it is, but the care button still gets its
                // highlighted look.
                R.id.id_menu_disha  -> { if (!careMode) binding.viewPager.setCurrentItem(2); setBottomTabsHighlighted(true) }
                R.id.id_menu_store  -> binding.viewPager.setCurrentItem(3)
                R.id.id_menu_chat   -> binding.viewPager.setCurrentItem(4)
                else                -> return@setOnNavigationItemSelectedListener false
            }
            true
        }
        binding.imageView4.setOnClickListener(this)
        binding.title.setOnClickListener(this)
        binding.avatar.setOnClickListener(this)
        binding.imageView2.setOnClickListener(this)
        binding.imageView1.setOnClickListener(this)
        binding.imageView5.setOnClickListener(this)
    }

    /**
     * Handles the top-bar and bottom-care views registered in initListeners.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_text_title, R.id.id_image_user -> binding.drawer.openDrawer(GravityCompat.START)
            R.id.id_image_background_care, R.id.id_image_care -> {
                // In care mode the care images reset the home fragment's care plan, if that page
                // exists, instead of switching to page 2.
                if (careMode) { homeFragment?.resetCarePlan() }
                else binding.viewPager.currentItem = 2
            }
            // The notification screen gets the current unread count, and its result under code 6
            // sets the badge through updateNotificationBadge.
            R.id.id_image_notification ->
                launcher(6).launch(
                    Intent(this, NotificationActivity::class.java)
                        .putExtra("intent_position", notificationCount)
                )
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // view pager and tabs
    // ─────────────────────────────────────────────────────────────────────────

    private inner class PagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The pages are stored in the fields only when the pager instantiates them, which is why
         * callers reach them through safe calls.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            // Positions 0 to 4 map to home, records, inbox, offers and chat; any position past 3
            // gets the chat page.
            0 -> HomeFragment()
            1 -> RecordsTabFragment.newInstance(1)
            2 -> InboxFragment()
            3 -> OfferPagerFragment()
            else -> ChatTabsFragment()
        }
        /**
         * Must match the five pages handled in getItem and the five bottom-navigation entries.
         */
        override fun getCount(): Int = 5

        // Restored pages skip getItem, so the pages are stored and wired here.
        override fun instantiateItem(container: ViewGroup, position: Int): Any = super.instantiateItem(container, position).also {
            // The home page gets an appointment callback bound to this activity each time it is
            // instantiated, including after state restore.
            if (it is HomeFragment) { homeFragment = it; it.setListener(AppointmentCallback(this@MainActivity)) }
            // The records page gets its own LinearBehavior, whose VisibilityCallback reports to
            // this activity.
            if (it is RecordsTabFragment) { careFragment = it; it.setBehavior(LinearBehavior(VisibilityCallback(this@MainActivity))) }
        }
    }

    override fun initViews() {
        super.initViews()
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the
        // others stay STARTED.
        binding.viewPager.adapter = PagerAdapter(supportFragmentManager)
        val tabLayout = findViewById<CustomTabLayout>(R.id.id_custom_tab_layout)
        // The custom tab strip follows the pager, while the bottom navigation is synced by hand in
        // selectTab.
        tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Only user-driven changes record history: if the page being left differs from
                // pendingPage, it becomes the page back returns to.
                if (!isTabSwitching) {
                    if (currentPage != pendingPage) pendingPage = currentPage
                }
                currentPage = binding.viewPager.currentItem
                isTabSwitching = false
                isCarePage = position == 2
                // Any page change slides the bottom bar back into view, even if scrolling had
                // hidden it.
                bottomBehavior.slideIn()
                selectTab(position)
                // Every page except home shows the up arrow. The avatar and the notification icon
                // are hidden first and shown again only on page 0.
                if (position != 0) {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setHomeButtonEnabled(true)
                }
                AppUtils.setViewVisibility(binding.avatar, false)
                AppUtils.setViewVisibility(binding.imageView4, false)
                when (position) {
                    0 -> {
                        firebaseUtils.logEvent("BottomNavigation_Home")
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                        supportActionBar?.setHomeButtonEnabled(false)
                        AppUtils.setViewVisibility(binding.avatar, true)
                        AppUtils.setViewVisibility(binding.imageView4, true)
                        // Rebuilds the greeting when returning home, since the other pages replace
                        // the title text.
                        binding.title.text = "Hi ${AppUtils.getFirstName(MyApplication.userName!!)}!!"
                    }
                    1 -> { binding.title.setLocalizedText(ActionLabel.REPORTS);   firebaseUtils.logEvent("BottomNavigation_Record") }
                    2 -> { binding.title.setLocalizedText(ActionLabel.CARE_PLAN); firebaseUtils.logEvent("BottomNavigation_Disha") }
                    3 -> { binding.title.setLocalizedText(ActionLabel.STORE);     firebaseUtils.logEvent("BottomNavigation_Store") }
                    else -> { binding.title.setLocalizedText(ActionLabel.CHAT);   firebaseUtils.logEvent("BottomNavigation_Chat") }
                }
            }
            override fun onPageScrolled(i1: Int, v: Float, i2: Int) {}
            override fun onPageScrollStateChanged(state: Int)       {}
        })
        // A limit of five covers all four pages that are not visible, so no page is destroyed when
        // the user swipes away from it.
        binding.viewPager.offscreenPageLimit = 5
        // The launching intent can open any page through intent_position; without it the pager
        // starts at home.
        binding.viewPager.currentItem = intent.getIntExtra("intent_position", 0)
        if (intent.getParcelableArrayListExtra<Parcelable>("intent_model_list") != null)
            // The 500 ms delay gives the pager time to create the records page. If careFragment is
            // still null when the delay ends, records() does nothing.
            Handler(Looper.getMainLooper()).postDelayed({ records() }, 500L)
    }

    // Forwards a click to the records tab when records were passed in
    private fun records() {
        // Passes null as the clicked view, so the records fragment's onClick must accept a null
        // argument.
        careFragment?.onClick(null)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // bottom nav
    // ─────────────────────────────────────────────────────────────────────────

    private fun setBottomTabsHighlighted(isHighlighted: Boolean) {
        // The highlighted state fills the round care button, tints its icon and hides the tab
        // strip; the other state restores all three.
        if (isHighlighted) {
            binding.imageView2.isSelected = true
            binding.imageView2.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.imageView1.setImageResource(R.drawable.image_bottom_circular_background_fill)
            findViewById<CustomTabLayout>(R.id.id_custom_tab_layout).visibility = View.GONE
        } else {
            binding.imageView1.setImageResource(R.drawable.image_bottom_circular_background)
            findViewById<CustomTabLayout>(R.id.id_custom_tab_layout).visibility = View.VISIBLE
            binding.imageView2.setColorFilter(ContextCompat.getColor(this, R.color.colorIconBottom))
            binding.imageView2.isSelected = false
        }
    }

    /**
     * Keeps the tab strip and the bottom navigation in step with the pager. Page 2 has no tab
     * selected and uses the care highlight instead; index 0 and any unlisted index fall back to
     * home.
     */
    private fun selectTab(index: Int) {
        setBottomTabsHighlighted(false)
        when (index) {
            1 -> { findViewById<CustomTabLayout>(R.id.id_custom_tab_layout).getTabAt(1)?.select(); binding.bottomNavigation.setSelectedItemId(R.id.id_menu_record) }
            2 -> { setBottomTabsHighlighted(true);                                                  binding.bottomNavigation.setSelectedItemId(R.id.id_menu_disha) }
            3 -> { findViewById<CustomTabLayout>(R.id.id_custom_tab_layout).getTabAt(3)?.select(); binding.bottomNavigation.setSelectedItemId(R.id.id_menu_store) }
            4 -> { findViewById<CustomTabLayout>(R.id.id_custom_tab_layout).getTabAt(4)?.select(); binding.bottomNavigation.setSelectedItemId(R.id.id_menu_chat) }
            else -> { findViewById<CustomTabLayout>(R.id.id_custom_tab_layout).getTabAt(0)?.select(); binding.bottomNavigation.setSelectedItemId(R.id.id_menu_home) }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // notification badge
    // ─────────────────────────────────────────────────────────────────────────

    private fun setupNotificationBadge() {
        // Assumes the first child of the bottom navigation is its menu view and attaches the badge
        // to the fifth item view (index 4); a different menu layout makes these casts throw.
        val menuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val itemImageView = menuView.getChildAt(4) as BottomNavigationItemView
        val badgeLayout = LayoutInflater.from(this)
            .inflate(R.layout.notification_count_layout, menuView, false)
        val badgeText = badgeLayout.findViewById<TextView>(R.id.notification_badge)
        itemImageView.addView(badgeLayout)
        // The observer is tied to this activity's lifecycle, so badge updates stop when it is
        // destroyed; each emitted chat listing is counted into badgeText.
        appDao.getChatListings().observe(this, UnreadNotificationCounterObserver(
            UnreadCountUpdater(badgeText, this)
        ))
    }

    // -------------------------------------------------------------------------
    // Notification badge — update
    // -------------------------------------------------------------------------

    internal fun updateNotificationBadge(count: Int) {
        // The count is stored so the next launch of the notification screen passes the same value.
        notificationCount = count
        // The notification icon's drawable must be a LayerDrawable containing the
        // ic_badge_notification layer; otherwise the cast fails.
        BadgeDrawable.setBadgeCount(
            this, count, R.id.ic_badge_notification,
            binding.imageView4.drawable as LayerDrawable
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    // deep link
    // ─────────────────────────────────────────────────────────────────────────

    private fun handleAppLinkIntent(intent: Intent?) {
        // A null intent, a result without a link, and a failed lookup are all ignored. The
        // listeners are tied to this activity, so they are dropped when it stops.
        if (intent != null) {
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                    val deepLink = pendingDynamicLinkData?.link ?: return@addOnSuccessListener
                    handleDeepLink(deepLink.toString())
                }
                .addOnFailureListener(this) { }
        }
    }

    /**
     * Only the EMR notification screen has an action, which opens the PDF at intent_url; every
     * other or unknown screen name is ignored.
     */
    private fun handleScreenIntent() {
        intent.getStringExtra("intent_deep_screen_name")?.let { name ->
            when (NotificationScreen.find(name)) {
                NotificationScreen.EMR_Notification ->
                    PdfViewActivity.open(this, "EMR", intent.getStringExtra("intent_url"))
                else -> {}
            }
        }
    }

    /**
     * Accepts the app's own domain or any subdomain of it, ignoring case. A host that only ends
     * with the same letters without the leading dot fails, as does a link without a host.
     */
    private fun isAppLinkHost(link: String): Boolean {
        val host = Uri.parse(link).host ?: return false
        return host.equals("zalverel.com", ignoreCase = true) ||
            host.endsWith(".zalverel.com", ignoreCase = true)
    }

    /**
     * Links from other hosts are dropped before any parsing.
     */
    private fun handleDeepLink(deepLink: String) {
        if (!isAppLinkHost(deepLink)) return
        // The screen is the text after the first ".com/", up to the first "?" if there is one; for
        // example a link ending in .com/records?type=DIET gives records.
        val screen = if (deepLink.contains("?"))
            deepLink.substring(deepLink.indexOf(".com/") + 5, deepLink.indexOf("?"))
        else
            deepLink.substring(deepLink.indexOf(".com/") + 5)
        // Splitting on runs of ? and & gives the base link first and then key=value pieces; for
        // example ".../plan/content?planId=9&contentId=3" yields the base, "planId=9" and
        // "contentId=3".
        val parameters = "[?&]+".toRegex().split(deepLink, 0)
        // planId falls back to the stored care plan id and type to LESSON when the link does not
        // set them.
        var planId: String? = userStorage.getCarePlanId()
        var type = "LESSON"
        var id: String? = null
        var userId: String? = null
        var appointmentId: String? = null
        // Keys are matched by prefix, and a later piece overwrites an earlier one that sets the
        // same variable; both channel and appointmentId fill appointmentId.
        for (p in parameters) {
            when {
                p.startsWith("userId")         -> userId        = p.replace("userId=", "")
                p.startsWith("planId")         -> planId        = p.replace("planId=", "")
                p.startsWith("contentId")      -> id            = p.replace("contentId=", "")
                p.startsWith("contentMediaId") -> id            = p.replace("contentMediaId=", "")
                p.startsWith("channel")        -> appointmentId = p.replace("channel=", "")
                p.startsWith("appointmentId")  -> appointmentId = p.replace("appointmentId=", "")
                p.startsWith("type")           -> type          = p.replace("type=", "")
            }
        }
        // A link carrying the logged-in user's id joins an appointment no matter what its path is.
        // A link carrying a different id continues to the screen routing below.
        if (userId != null && userId == MyApplication.userId) {
            AppUtils.logDebug("$appointmentId  $userId")
            val intent = Intent(applicationContext, JoinAppointmentActivity::class.java)
            intent.putExtra("intent_id", appointmentId)
            intent.putExtra("isSendReminder", false)
            intent.putExtra("videoCallFrom", "deepLink")
            intent.putExtra("familyMemberUserId", userId)
            intent.putExtra("intent_module_type", "deep")
            launcher().launch(intent)
        } else if (!screen.startsWith("deep/plan") && !screen.startsWith("plan/")) {
            if (screen.startsWith("rweb/doctors/")) {
                // 13 is the length of "rweb/doctors/", so indexes holds the rest of the path, for
                // example "42/writereview".
                val indexes = screen.substring(13)
                if (indexes.contains("/")) {
                    val values = indexes.split("/")
                    // The profile opens first and the review screen is launched after it, only
                    // when the second segment is exactly "writereview" in lowercase.
                    openDoctorProfile(values[0])
                    if (values.isNotEmpty() && values[1].equals("writereview", ignoreCase = false)) {
                        launcher().launch(Intent(this, CreateReviewActivity::class.java)
                            .putExtra("intent_id",        values[0])
                            .putExtra("intent_comeFrom",  "deep"))
                    }
                } else {
                    // The screen was already cut at "?", so values[0] is the whole remainder. An
                    // empty id, as in "rweb/doctors/", opens the full link in a custom tab.
                    val values = indexes.split("?")
                    if (values[0].isNotEmpty()) openDoctorProfile(values[0]) else IntentHelper.openCustomTab(this, deepLink)
                }
            } else {
                // Exact screen names map to trackers, screens or pager pages; "deep/heathcoach" is
                // accepted and does nothing.
                when (screen) {
                    "bp_tracker"         -> openTracker("bp")
                    "set_reminder"       -> openScreen(this, ReminderActivity::class.java)
                    "deep/heathcoach"    -> {}
                    "weight_tracker"     -> openTracker("bmi")
                    "diet_tracker"       -> openTracker("diet")
                    "chat_messags"       -> { firebaseUtils.logEvent("DeepLinkNavigation_Chat");    binding.viewPager.setCurrentItem(4) }
                    "b2c"                -> navigateToCareContent(null, null, AppUtils.getPillarIndex(type), b2c = true)
                    "home"               -> { firebaseUtils.logEvent("DeepLinkNavigation_Home");    binding.viewPager.setCurrentItem(0) }
                    "records"            -> { firebaseUtils.logEvent("DeepLinkNavigation_Records"); binding.viewPager.setCurrentItem(1) }
                    "upload_record"      -> openScreen(this, AddRecordActivity::class.java)
                    "vaginal_discharge"  -> openTracker("discharge")
                    "pregnancy_timeline" -> openTracker("pregnancy_timeline")
                    "book_appointment"   -> openScreen(this, DoctorListActivity::class.java)
                    "order_medicine"     -> openScreen(this, CreateOrderActivity::class.java)
                    else -> when {
                        // The tracker name is taken from the last path segment of the link's path.
                        screen.startsWith("deep/tracker/") ->
                            openTracker(screen.substring(screen.lastIndexOf("/") + 1))
                        // The bare root link has no ".com/" path, so its screen matches none of
                        // the names above; it is recognized here by comparing the whole link and
                        // opens page 2.
                        deepLink == "https://zalverel.com" -> {
                            firebaseUtils.logEvent("DeepLinkNavigation_Disha")
                            binding.viewPager.setCurrentItem(2)
                        }
                        else -> BrowserActivity.start(this, deepLink)
                    }
                }
            }
        } else if (planId != null) {
            // The specific prefixes are tested before the generic content prefix, which would also
            // match them. Pillar 0 is lesson, 1 diet, 2 exercise and 3 action, and a path
            // containing "feedback" sets the feedback flag. A content link without an id does
            // nothing.
            if      (screen.startsWith("deep/plan/content/diet")     || screen.startsWith("plan/content/diet"))     { if (id != null) navigateToCareContent(planId, id, 1, screen.contains("feedback")) }
            else if (screen.startsWith("deep/plan/content/action")   || screen.startsWith("plan/content/action"))   { if (id != null) navigateToCareContent(planId, id, 3, screen.contains("feedback")) }
            else if (screen.startsWith("deep/plan/content/exercise") || screen.startsWith("plan/content/exercise")) { if (id != null) navigateToCareContent(planId, id, 2, screen.contains("feedback")) }
            else if (screen.startsWith("deep/plan/content/lesson")   || screen.startsWith("plan/content/lesson"))   { if (id != null) navigateToCareContent(planId, id, 0, screen.contains("feedback")) }
            else if (screen.startsWith("deep/plan/content")          || screen.startsWith("plan/content"))          { if (id != null) navigateToCareContent(planId, id, AppUtils.getPillarIndex(type), screen.contains("feedback")) }
            else {
                // Any other plan path opens the plan explorer with planId. Only the three exact
                // deep/plan paths add a deep-data code, so their plan/ forms open it without one.
                val intent2 = Intent(this, ExploreDishaCareActivity::class.java)
                    .putExtra("intent_comeFrom", "deep")
                    .putExtra("intent_id", planId)
                    .putExtra("intent_comeFrom", "deep")
                when (screen) {
                    "deep/plan/deactivate" -> intent2.putExtra("intent_deep_data", 297)
                    "deep/plan/summary"    -> intent2.putExtra("intent_deep_data", 298)
                    "deep/plan/feedback"   -> intent2.putExtra("intent_deep_data", 299)
                }
                launcher().launch(intent2)
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // care plan navigation
    // ─────────────────────────────────────────────────────────────────────────

    private fun navigateToCareContent(
        planId: String?,
        id: String?,
        type: Int,
        hasFeedback: Boolean? = false,
        b2c: Boolean? = false
    ) {
        // Fetches one care-plan page; CarePlanFetchCallback gets the b2c flag, pillar index,
        // content id and feedback flag it needs once the page arrives.
        careRemoteSource.loadCarePlanPage(
            9, -1, planId,
            CarePlanFetchCallback(b2c, this, type, id, hasFeedback)
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    // navigation helpers
    // ─────────────────────────────────────────────────────────────────────────

    private fun openScreen(context: Context, clazz: Class<*>) {
        // Each screen opened from a deep link is tagged with "Home Screen" as its deep screen
        // name.
        launcher().launch(
            Intent(context, clazz).putExtra("intent_deep_screen_name", "Home Screen")
        )
    }

    private fun openDoctorProfile(doctorId: String) {
        launcher().launch(
            Intent(this, DoctorProfileActivity::class.java)
                .putExtra("intent_id",       doctorId)
                .putExtra("intent_comeFrom", "deep")
        )
    }

    /**
     * The tracker is chosen by a name string such as "bp" or "diet", passed as intent_position,
     * and launched under request code 0.
     */
    private fun openTracker(position: String) {
        launcher(0).launch(
            Intent(this, TrackerActivity::class.java).putExtra("intent_position", position)
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    // push action listener
    // ─────────────────────────────────────────────────────────────────────────

    private fun registerDeepLinkListener() {
        // The click listener is keyed by this activity and cleared in onDestroy. The action string
        // is either a plain URL or several pieces joined by a separator marker.
        PushHandler.getInstance().setClickListener(this) { _, action ->
            var type: String? = action.action
            var subStr: String? = null
            var actionUrl: String? = null
            val message = type
            if (message != null && message.contains("@REMEDO@")) {
                // For each piece: one ending in "nutrition" becomes the type; one with an image
                // extension becomes subStr, and any other piece becomes actionUrl. Later pieces
                // win, so for pieces A (ending nutrition), B (a page link) and C (a .png) the type
                // is A, actionUrl is B and subStr is C.
                val parts = "@REMEDO@".toRegex().split(message, 0)
                for (p in parts) {
                    if (p.endsWith("nutrition")) type = p
                    if (!p.endsWith(".jpg") && !p.endsWith(".png") && !p.endsWith(".JPGE") && !p.endsWith(".jpeg")) actionUrl = p
                    else subStr = p
                }
            }
            // Only these fixed URLs open a screen; any other action, or a null one, is ignored.
            when (type) {
                "https://www.zalverel.com/setreminder" ->
                    launcher().launch(Intent(this, ReminderActivity::class.java))
                "https://www.zalverel.com/ordermedicine" ->
                    launcher().launch(Intent(this, CreateOrderActivity::class.java))
                "https://www.zalverel.com/bookappointment" ->
                    launcher().launch(Intent(this, DoctorListActivity::class.java))
                "https://www.zalverel.com/nutrition" ->
                    launcher().launch(
                        Intent(this, ExploreOfferTemplateActivity::class.java)
                            .putExtra(
                                "intent_model",
                                OfferModel(
                                    contentImage = subStr,
                                    url          = actionUrl,
                                    title        = "Diet"
                                )
                            )
                    )
                "https://www.zalverel.com/healthtracker" ->
                    launcher().launch(Intent(this, TrackerActivity::class.java))
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // notification
    // ─────────────────────────────────────────────────────────────────────────

    private fun loadNotifications() {
        // Requests page 0 with up to 100 entries into a fresh list, and the counter callback
        // receives that same list.
        val channels = ArrayList<ProgressHolder>()
        notificationRepo.loadPage(channels, 0, 100, UnreadNotificationCounter(channels, this))
    }

    // ─────────────────────────────────────────────────────────────────────────
    // xiaomi permission dialog
    // ─────────────────────────────────────────────────────────────────────────

    private fun showXiaomiPermissionDialog() {
        // Shown only on devices whose manufacturer matches the check, ignoring case. The dialog
        // has just a positive button, which leads into requestOverlayPermission.
        if (!"xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) return
        JamunAlertDialog(this)
            .setTitle("Permission")
            .setMessage("Please allow to display pop-up window while running in background to receive call ringer for appointment.")
            .showNegativeButton(false)
            .setPositiveButton(sharedViewModel.getConfigForObject(ResourceKey.OK), object : JamunAlertDialog.ButtonClickListener {
                override fun onClick(alertDialog: JamunAlertDialog) {
                    alertDialog.dismiss()
                    requestOverlayPermission()
                }
            })
            .show()
    }

    /**
     * On Android 10 and later without overlay permission, the vendor permission editor is opened
     * if it resolves; otherwise the system overlay settings are opened under request code 2.
     */
    private fun requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(this)) {
            // The flag is stored before any launch, so the prompt in onCreate is not shown again
            // even if no editor screen can be opened.
            PreferenceStore.getInstance(this).putBoolean("miuiPermission", true)
            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", packageName)
                if (intent.resolveActivity(packageManager) != null)
                    // Without this resolve check, launching an intent that no activity handles
                    // would fail.
                    launcher().launch(intent)
            } catch (e: ActivityNotFoundException) {
                e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
            }
        } else {
            // Result code 2 brings control back to onLauncherResult, which asks again while the
            // permission is still missing.
            PreferenceStore.getInstance(this).putBoolean("miuiPermission", true)
            launcher(2)
                .launch(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                )
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // version / force-update check
    // ─────────────────────────────────────────────────────────────────────────

    private fun checkAppVersion() {
        // Dismissed first, so repeated onRestart checks never stack a second dialog.
        dialog.dismiss()
        val r = userStorage.getAppInfoDate()
        // With no stored date the dialog always shows. With a date, it is skipped when the stored
        // major version equals the major part of the literal version string, or when
        // DateUtils.diff reports seven days or fewer; for example a date three days old returns
        // here.
        if (r != null) {
            if (userStorage.getAppMajorVersion() == "6.2".split(".")[0].toInt()) return
            val d = DateUtils.diff(Calendar.DATE, DateUtils.parseDate(DateUtils.now()), DateUtils.parseDate(r))
            if (d <= 7) return
        }
        dialog.show(UpdateDialogCallback(this))
    }

    // ─────────────────────────────────────────────────────────────────────────
    // permissions result / activity result
    // ─────────────────────────────────────────────────────────────────────────

    override fun onPermissionResult(permission: String, z: Boolean, i1: Int) {
        // The notification permission result creates the channels once granted; every other
        // permission goes to the home page, if it exists.
        super.onPermissionResult(permission, z, i1)
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            if (z) NotificationChannelSetup(this)
        } else {
            homeFragment?.onPermissionResult(permission, z, i1)
        }
    }

    /**
     * Each code matches a launcher(n) call: 2 overlay settings, 3 profile, 6 notifications. Codes
     * without a branch are ignored.
     */
    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> when {
                // RESULT_OK shows the download toast, RESULT_CANCELED shows nothing, and any other
                // result shows the canceled toast.
                resultCode == Activity.RESULT_OK       -> Toast.makeText(this, "App download starts...", Toast.LENGTH_LONG).show()
                resultCode != Activity.RESULT_CANCELED -> Toast.makeText(this, "App download canceled.",  Toast.LENGTH_LONG).show()
            }
            2 ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(this)) requestOverlayPermission()
            3 -> {
                // After the profile screen closes, both the drawer and the header reload, so
                // profile edits appear here.
                navFragment?.onInitialize()
                loadUserData()
            }
            6 -> {
                // The badge changes only when the notification screen returns OK with data; a
                // missing extra sets it to 0.
                if (resultCode == Activity.RESULT_OK && data != null)
                    updateNotificationBadge(data.getIntExtra("intent_position", 0))
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // in-app update
    // ─────────────────────────────────────────────────────────────────────────

    private fun checkAppUpdate() {
        // The listener is registered before the query, so state changes during the flow are not
        // missed. The query runs only when the stored update-check value counts as outdated.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(installStateListener)
        if (AppUtils.isVersionOutdated(tempStorage.getUpdateCheck())) {
            updateType = if (AppUtils.isAppVersionBelowMinimum(tempStorage.getForceUpdate())) 1 else 0
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.installStatus() == 11) showUpdateSnackbar()
                    // The flow starts only for availability 2 when the chosen type is allowed; a
                    // failure to start is only printed.
                    if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                intentSenderStarter,
                                AppUpdateOptions.newBuilder(updateType).build(),
                                updateRequestCode
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
        }
    }

    private fun onInstallStateChanged(installState: InstallState) {
        // Install status 11 leads to the same restart prompt the initial query shows.
        if (installState.installStatus() == 11) showUpdateSnackbar()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // payment
    // ─────────────────────────────────────────────────────────────────────────

    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        // The full-screen progress view is shown here; this method never hides it.
        AppUtils.setViewVisibility(
            findViewById<View>(R.id.id_parent_progress_bar_full), true
        )
        // Work runs on the IO dispatcher in lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            PaymentSuccessCoroutine(paymentData, this@MainActivity, razorpayPaymentID).run()
        }
    }

    override fun onPaymentError(response: Int, errorMessage: String?, paymentData: PaymentData?) {
        // The response code, message and payment data are not read; every failure shows the same
        // cancelled-payment text.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Cancelable, so back or an outside tap also closes it, like the Done button.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_payment_failed)
        (dialog.findViewById<View>(R.id.tvPaymentStatus) as TextView)
            .setLocalizedText(ResourceKey.STRING_MESSAGE_PAYMENT_CANCELLED)
        (dialog.findViewById<View>(R.id.btnDone) as Button).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showUpdateSnackbar() {
        try {
            // Indefinite, so the prompt stays until RELOAD calls completeUpdate or the snackbar is
            // dismissed.
            Snackbar.make(
                findViewById(android.R.id.content),
                "An update has just been downloaded.\nRestart to update",
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction("RELOAD") { appUpdateManager.completeUpdate() }
                .setActionTextColor(resources.getColor(R.color.colorTrackerOrange))
                .show()
        } catch (e: Resources.NotFoundException) {
            // A missing colour resource is caught and printed, and the prompt is then not shown.
            e.printStackTrace()
        }
    }
}
