package com.zalverel.patient.ui.activities

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionType
import app.strings.ResourceKey
import app.databinding.ExploreTaskBinding
import app.dialogs.SearchBottomSheet
import app.dialogs.TaskCompleteDialog
import app.dialogs.WeekSortBottomSheet
import app.images.DateUtils
import app.tracker.CarePlanTasksFragment
import javax.inject.Inject
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance
import app.remote.CarePlanApi

class ExploreTaskActivity : ExploreTaskBaseActivity(), View.OnClickListener {

    private lateinit var binding: ExploreTaskBinding
    @Inject
    lateinit var carePlanRemoteSource: CarePlanApi
    @Inject
    lateinit var eventLogger: AnalyticsTracker
    private var carePlanModel: CarePlanModel? = null
    private var pagerAdapter: TaskPagerAdapter? = null
    private var currentPosition: Int = 0
    private val fragments: MutableList<CarePlanTasksFragment> = ArrayList()
    private var deepLinkPending: Boolean = true
    private val actionListener: ActionListener = object : ActionListener() {

        /**
         * This function will have the job of ActionListener (To receive actions from some other components or class's instance)
         */
        override fun onAction(any: Any, actionType: ActionType, variable: Any) {
            super.onAction(any, actionType)
            when (actionType) {
                ActionType.ACTION_UPDATE -> {
                    // Flag 0 lets a finished update show the completion dialog. Every other action
                    // type refreshes with 1 and never shows it.
                    refreshProgress(0)
                    if (!carePlanModel!!.taskModels.isNullOrEmpty()) {
                        when (binding.pager.currentItem) {
                            0 -> {
                                // Writes the bar's totals into the model entry for the visible
                                // tab. Page 0 uses index 0, page 1 uses index 3 and page 2 uses
                                // index 2, so page 1 needs at least four entries.
                                carePlanModel!!.taskModels[0].totalCount = binding.spFitness.max
                                carePlanModel!!.taskModels[0].count = binding.spFitness.progress
                            }
                            1 -> {
                                carePlanModel!!.taskModels[3].totalCount = binding.spFitness.max
                                carePlanModel!!.taskModels[3].count = binding.spFitness.progress
                            }
                            else -> {
                                carePlanModel!!.taskModels[2].totalCount = binding.spFitness.max
                                carePlanModel!!.taskModels[2].count = binding.spFitness.progress
                            }
                        }
                    }
                    // The caller's intent_position is echoed back so the caller can tell which
                    // entry the returned model belongs to.
                    setResult(Activity.RESULT_OK, Intent().putExtra("intent_model",
                            carePlanModel!!).putExtra("intent_position", intent
                            .getIntExtra("intent_position", 0)))
                }
                ActionType.ACTION_EXPLORE -> {
                    val bottomSheet = SearchBottomSheet()
                    bottomSheet.show(object : ActionListener() {
                        override fun onAction(any: Any) {
                            super.onAction(any)
                            launchSearch(any as String)
                        }

                        override fun onAction(any: Any, actionType: ActionType) {
                            super.onAction(any, actionType)
                            // variable must be an Int index into fragments. That list is in
                            // page order.
                            fragments[variable as Int].isActive = true
                        }
                    }, supportFragmentManager)
                }
                else -> refreshProgress(1)
            }
        }
    }

    /**
     * This function updates the overall progress and, in case all tasks are completed, shows a completion
     * dialog as well
     *
     * @param flag 0 when the completion dialog may be shown
     */
    private fun refreshProgress(flag: Int) {
        if (fragments.size > 0) {
            var totalItems = 0
            var doneItems = 0
            for (i in fragments.indices) {
                if (fragments[i].parentItems.isNotEmpty()) {
                    // Only the first parent item of each fragment is counted. Done is items minus
                    // pending: 5 items with 2 pending adds 5 to the total and 3 to the done count.
                    totalItems += (fragments[i].parentItems[0] as OtherTaskParentModel).items.size
                    doneItems += ((fragments[i].parentItems[0] as OtherTaskParentModel).items.size -
                            (fragments[i].parentItems[0] as OtherTaskParentModel).pendingCount)
                }
            }
            binding.spFitness.max = totalItems
            binding.spFitness.progress = doneItems
            // Equality also holds when no fragment has items yet (0 of 0), so with flag 0 the
            // dialog and the completion event fire in that case too.
            if (flag == 0 && totalItems == binding.spFitness.progress) {
                val dialog = TaskCompleteDialog()
                dialog.showTaskComplete(supportFragmentManager)
                eventTracker.trackCarePlanProgressCompleted(intent.getStringExtra
                ("intent_deep_screen_name")
                        ?: "Home Screen", carePlanModel!!)
            }
            val label = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_TODAY_TRACK_PROGRESS)
            binding.activeDayHint.text = "$label ${binding.spFitness.progress}/${binding.spFitness.max}"
        }
    }

    /**
     * This function will have job of view pager related configurations
     */
    override fun setupViewPager() {
        super.setupViewPager()
        // The adapter is built once. Later calls only reattach it, so the analytics click and the
        // page listeners are not registered twice.
        if (pagerAdapter == null) {
            pagerAdapter = TaskPagerAdapter(supportFragmentManager)
            binding.pager.adapter = pagerAdapter
            // Positions map to analytics names as 0 lesson, 2 exercise, anything else diet. This
            // agrees with the tab titles, where 1 is diet.
            val className = when (intent.getIntExtra("intent_position", 0)) {
                0 -> "DISHA Lesson Click"
                2 -> "DISHA Exercise Click"
                else -> "DISHA Diet Click"
            }
            mixPanelEventsTracker.trackEvent(className,
                    intent.getStringExtra("intent_deep_screen_name")
                            ?: "Home Screen")
            binding.pager.currentItem = intent.getIntExtra("intent_position", 0)
            binding.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutHome))
            binding.tabLayoutHome.setupWithViewPager(binding.pager)
            // With three pages, a limit of 2 keeps every page alive. All three fragments get
            // created, and refreshProgress counts every tab.
            binding.pager.offscreenPageLimit = 2
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                /**
                 * Notifies the page that is left, then remembers the new position
                 */
                override fun onPageSelected(position: Int) {
                    // Notifies the page being left before currentPosition moves. The size check
                    // covers a page whose fragment has not been created yet.
                    if (fragments.size > currentPosition)
                        fragments[currentPosition].onStarted()
                    currentPosition = position
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } else
            binding.pager.adapter = pagerAdapter
    }

    /**
     * Inner class which sets up viewPagerAdapter with care plan listing fragments
     */
    inner class TaskPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            val fragment: CarePlanTasksFragment = CarePlanTasksFragment.create(
                    carePlanModel!!,
                    position, 0, position, intent.getIntExtra("intent_common_data", -1))
            return fragment
        }

        // Each page the pager instantiates, a restored one too, is put at its page's place in
        // fragments and wired to actionListener. The activity reaches the tabs through this list.
        override fun instantiateItem(container: ViewGroup, position: Int): Any = super.instantiateItem(container, position).also {
            if (it is CarePlanTasksFragment && it !in fragments) {
                fragments.add(fragments.count { f -> f.requireArguments().getInt("intent_module_type") < position }, it)
                it.setActionListener(actionListener)
            }
        }

        override fun getCount(): Int {
            // The page count is fixed at 3 and must match the title mapping below and the index
            // mapping in ACTION_UPDATE.
            return 3
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_LESSON)
                1 -> sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_DIET)
                else -> sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_EXERCISE)
            }
        }
    }

    /**
     * This function will hold the responsibility of showing the search screen for the current tab
     */
    private fun launchSearch(message: String? = null) {
        // Request code 1 must match the check in handleActivityResult. The current tab is passed
        // as the module type.
        launcher(1).launch(Intent(this, SearchContentActivity::class.java)
                .putExtra("intent_model", carePlanModel).putExtra(
                "intent_common_data", message).putExtra("intent_module_type", binding.pager.
                currentItem))
    }

    /**
     * Called with the result of the search started from {launchSearch}; on success the search is cleared on
     * every fragment
     */
    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // A successful search clears the search on every fragment, not just the current tab.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            for (carePlanTasksFragment in fragments) {
                carePlanTasksFragment.applySearch(null)
            }
        }
    }

    /**
     * This function will handle intent data from intent and perform deep link actions
     */
    private fun handleDeepLink() {
        // deepLinkPending makes the deep link act at most once per activity instance, even if
        // setupViews runs again.
        if (intent.getStringExtra("intent_comeFrom") != null && intent.getStringExtra("intent_comeFrom") == "deep" && deepLinkPending) {
            deepLinkPending = false
            intent.getStringExtra("intent_url")?.let {
                when (intent.getStringExtra("intent_deep_data")) {
                    "IMAGE" -> {
                        ViewImageActivity.launch(this@ExploreTaskActivity, arrayOf(it))
                        return
                    }
                    "VIDEO" -> {
                        launcher().launch(ExploreVideoActivity.createIntent(
                                this@ExploreTaskActivity, it))
                        return
                    }
                }
                if (it.contains("pdf"))
                    // carePlanModel is always set here, because handleDeepLink is only reached
                    // from setupViews.
                    PdfViewActivity.open(this, carePlanModel!!.title, it)
            }
        }
    }

    /**
     * This function loads the care plan from the remote source when none was passed in the intent.
     */
    private fun loadCarePlans() {
        val progressBar: View = findViewById(R.id.id_parent_progress_bar_full)
        AppUtils.setViewVisibility(progressBar, true)
        carePlanRemoteSource.loadCarePlanPage(9, -1, intent.
        getStringExtra("intent_parent_id"), object : ActionListener() {
            override fun onSuccess(o1: Any?) {
                super.onSuccess(o1)
                val progressBar: View = findViewById(R.id.id_parent_progress_bar_full)
                AppUtils.setViewVisibility(progressBar, false)
                // The callback expects an Array of CarePlanModel, and only the first element is
                // used. An empty result closes the screen.
                val models: Array<CarePlanModel> = o1 as Array<CarePlanModel>
                if (models.isNotEmpty()) {
                    carePlanModel = models[0]
                    // Incremented the same way as a model passed in the intent, so both sources
                    // show the same day. For example, 0 becomes 1.
                    carePlanModel!!.activeDay++
                    setupViews()
                } else {
                    finish()
                }
            }

            // On failure only the progress bar is hidden, and the pager is never set up.
            override fun onError(errorCode: Int, message: String?) {
                super.onError(errorCode, message)
                val progressBar: View = findViewById(R.id.id_parent_progress_bar_full)
                AppUtils.setViewVisibility(progressBar, false)
            }
        })
    }

    /**
     * Responsible for initial setup which can be refresh later via different call too
     */
    private fun setupViews() {
        // The title must be set before setupViewPager and handleDeepLink, because setToolbarTitle
        // dereferences carePlanModel.
        setToolbarTitle(carePlanModel!!.title)
        setupViewPager()
        initViews()
        handleDeepLink()
        // -1 means the caller passed no intent_common_data.
        if (intent.getIntExtra("intent_common_data", -1) != -1)
            binding.search.setExpanded(false, true)

    }

    companion object

    /**
     * Turns the screen-on setting off again
     */
    fun applyScreenFlags() {
        // setTurnScreenOn exists only from API 27 (O_MR1), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            setTurnScreenOn(false)
    }

    /**
     * This function will be called when new activity instance is created (didn't exist already)
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val trace: Trace = FirebasePerformance.startTrace("onCreateExploreTaskTrace")
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            setTurnScreenOn(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ExploreTaskBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        AppUtils.logDebug(intent.getStringExtra("intent_id"))
        /**
         * This is when the care plan is passed in by the caller
         */
        if (intent.getParcelableExtra<Parcelable>("intent_model") != null) {
            carePlanModel =
                    intent.getParcelableExtra<Parcelable>("intent_model")!! as CarePlanModel
            carePlanModel!!.activeDay += 1
            setupViews()
        } else {
            loadCarePlans()
        }
        trace.stop()
    }

    /**
     * This function has job to send back modified model as result if user come back from previous screen by pressing
     * back button in toolbar
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (carePlanModel != null)
            // Unlike ACTION_UPDATE, this result carries only the model and no position.
            setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", carePlanModel))
        finish()
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * This function has job to send back modified model as result if user come back from previous screen by pressing
     * the back button
     */
    override fun onBackPressed() {
        if (carePlanModel != null)
            setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", carePlanModel))
        super.onBackPressed()
    }

    /**
     * On button click listener, in building layout search button and sort icon are associated with this click listener
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_parent_button_search -> {
                launchSearch()
            }
            R.id.id_parent_sort -> {
                // Sorting is offered only after day 1, and only once the fragment at the current
                // index exists.
                if (carePlanModel!!.activeDay > 1 && fragments.size > binding.pager.currentItem) {
                    WeekSortBottomSheet().show(carePlanModel!!.activeDay, carePlanModel!!.
                    startingDayOffset, fragments[binding.pager.currentItem].activeDay,
                            supportFragmentManager, object : ActionListener() {
                        override fun onAction(any: Any) {
                            super.onAction(any)
                            binding.search.setExpanded(false, true)
                            // The sheet reports the chosen position as an Int, and the current
                            // tab's list scrolls to it.
                            fragments[binding.pager.currentItem].scrollToPosition(any as Int)
                        }
                    })
                }
            }
        }
    }

    /**
     * This will need to be called otherwise screen will stay on
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the screen-on setting made in onCreate is turned off
        // again.
        applyScreenFlags()
    }

    /**
     * Overridden to paint UI elements
     */
    override fun setToolbarTitle(message: String?) {
        super.setToolbarTitle(message)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_sort), true)
        // Requires carePlanModel to be set before any title update.
        binding.activeDay.text = DateUtils.formatDay(carePlanModel!!.activeDay)
    }
}
