/*
 * Shows one care plan from a list of plans, with its daily tasks, offers, tips, a banner and a
 * side drawer of plan actions. The plan list comes from the launching intent or, if that is empty,
 * from carePlanViewModel. Once the list is non-empty, setupFragment, initViews and initListeners
 * run in that order. modelList[parentPosition] is the plan every method reads. Picking a date tab
 * is the main flow: it re-filters the task list and promotion offers and reloads the banner for
 * that plan day. The feedback and deactivation flows both end by opening a review screen and
 * returning RESULT_OK to the caller.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.ui.frags.CarePlanFragment
import com.zalverel.patient.ui.frags.CareNavigationFrag
import com.zalverel.patient.ui.frags.CarePlanListFragment
import com.zalverel.patient.ui.frags.OfferFrag
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionType
import app.strings.ConfigType
import app.strings.ResourceKey
import localization.TextLocalizer
import app.strings.ActionLabel
import app.databinding.AbstractDashboardBinding
import app.dialogs.CarePlanCancelDialog
import extensions.setLocalizedText
import app.feedback.DialogBuilder
import app.feedback.FeedbackDialog
import files.FileUtils
import app.images.DatePickerHelper
import app.images.DateUtils
import app.images.ImageLoader
import app.images.IntentHelper
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance
import app.remote.CarePlanApi
import app.tracker.CareDateTabsFragment
import app.viewmodels.CarePlanListViewModel

class ExploreDishaCareActivity : ExploreDishaCareInjector2(), View.OnClickListener {
    /**
     * Task list fragment for the selected plan, created once in refreshContent and then re-pointed
     * when the plan or day changes.
     */
    private var dishaFrag: CarePlanListFragment? = null
    private lateinit var binding: AbstractDashboardBinding
    private var promotionOfferFrag: OfferFrag? = null
    private var tipOfferFrag: OfferFrag? = null
    @Inject
    lateinit var carePlanRemoteSource: CarePlanApi
    private var careNavigationFrag: CareNavigationFrag? = null
    private var progressDialog: FeedbackDialog? = null
    /**
     * Index into modelList of the plan on screen. It comes from the intent extra, defaulting to 0,
     * and then from the spinner; it must stay a valid index of modelList.
     */
    private var parentPosition: Int = 0
    /**
     * Holds either the parcelable list from the intent or the plans added by fetchContent; it must
     * be non-empty before any setup method runs.
     */
    private var modelList = ArrayList<CarePlanModel>()
    private var pendingRunnable: Runnable? = null
    /**
     * Main-thread handler used to delay the deep-link action; onDestroy removes its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val carePlanViewModel by viewModels<CarePlanListViewModel>()
    private var dateFrag: CareDateTabsFragment? = null

    /**
     * Starts as the current date cut to DateUtils.dateLength() characters; refreshContent, the
     * date tabs and the date picker overwrite it.
     */
    private var selectedDate = DateUtils.now().substring(0, DateUtils.dateLength())
    /**
     * The deep-link extra picks which dialog to open: 299 opens the feedback dialog and 297 opens
     * the deactivation sheet. Both read the current plan, so this runs only after the list is
     * loaded.
     */
    private val openDeepLinkRunnable = Runnable {
        if (intent.getIntExtra("intent_deep_data", 0) == 299) {
            showFeedbackDialog()
        } else if (intent.getIntExtra("intent_deep_data", 0) == 297) {
            showFeedbackSheet()
        }
    }


    /**
     * The task list fragment reports a CarePlanModel through this listener, and the progress bar
     * and date labels are filled from it.
     */
    private val refreshCallback = object : ActionListener() {
        override fun onAction(any: Any) {
            super.onAction(any)
            bindCarePlan(any as CarePlanModel)
        }
    }

    /**
     * Needs a non-empty modelList, because it indexes modelList[parentPosition] straight away;
     * onCreate and fetchContent only call it after that check.
     */
    override fun setupFragment() {
        super.setupFragment()
        promotionOfferFrag = OfferFrag.newInstance(2, modelList[parentPosition].id, modelList[parentPosition].activeDay)
        promotionOfferFrag?.setActionListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                // The offer fragment sends ACTION_IS_EMPTY with a Boolean. When the value is true,
                // binding.viewTop is hidden, so an empty offer list leaves no gap.
                if (actionType == ActionType.ACTION_IS_EMPTY) {
                    AppUtils.setViewVisibility(binding.viewTop, !(any as Boolean))
                }
            }
        })

        tipOfferFrag = OfferFrag.newInstance(5, modelList[parentPosition].id, modelList[parentPosition].activeDay)


        // Both offer fragments are placed in one transaction under the tags "Offers" and "Tips",
        // replacing whatever those containers held.
        supportFragmentManager.beginTransaction()
                .replace(R.id.id_frag_promotion_offer, promotionOfferFrag!!, "Offers")
                .replace(R.id.id_frag_tip, tipOfferFrag!!, "Tips")
                .commit()
        // When the tip list reports that it is empty, the tip frame and the two views around it
        // are hidden together. A value of false shows all three again.
        tipOfferFrag?.setActionListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                if (actionType == ActionType.ACTION_IS_EMPTY) {
                    AppUtils.setViewVisibility(binding.frameLayoutTwo, !(any as Boolean))
                    AppUtils.setViewVisibility(binding.viewSecond, !(any))
                    AppUtils.setViewVisibility(binding.fragmentContainerFour, !(any))
                }
            }

        })
        // The navigation fragment is looked up in the layout rather than created here, so it can
        // be null; in that case the drawer actions are never bound.
        careNavigationFrag = supportFragmentManager.findFragmentById(R.id.id_frag_care) as CareNavigationFrag?
        if (careNavigationFrag != null) {
            careNavigationFrag!!.bindPlan(modelList[parentPosition],
                    modelList[parentPosition].feedbackGiven,
                    binding.drawerLayout, object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    // The navigation fragment must pass an ActionType here, or the cast fails.
                    // Deactivate opens the cancel sheet, feedback opens the rating dialog, and
                    // other actions do nothing in this when.
                    when (any as ActionType) {
                        ActionType.ACTION_DEACTIVATE -> showFeedbackSheet()
                        ActionType.ACTION_FEEDBACK -> showFeedbackDialog()
                        else -> {}
                    }
                    // Every action except ACTION_EDIT closes the drawer. drawerOpen is reset so
                    // that onBackPressed stays in step with the drawer.
                    if (any != ActionType.ACTION_EDIT) {
                        binding.drawerLayout.closeDrawer(GravityCompat.END)
                        drawerOpen = false
                    }
                }
            })
        }
        // The deep-link value 299 waits 1000 ms before openDeepLinkRunnable opens the feedback
        // dialog. The value 298 opens the summary screen at once.
        if (intent.getIntExtra("intent_deep_data", 0) == 299) {
            handler.postDelayed(openDeepLinkRunnable, 1000)
        } else if (intent.getIntExtra("intent_deep_data", 0) == 298) openSummary()
    }

    /**
     * Called the first time from initViews and again on each spinner change. The fragments are
     * created only on the first call; later calls re-point them to the new plan and reset the date
     * range.
     */
    fun refreshContent() {
        AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full), true)
        val instance = Calendar.getInstance()
        val instanceMax = Calendar.getInstance()
        // Each refresh resets the selected date to today.
        selectedDate = DateUtils.formatCalendar(instanceMax)
        // Moves the range start back by activeDay minus startingDayOffset days. For example,
        // activeDay 10 and offset 3 start the date tabs 7 days before today.
        instance.add(Calendar.DAY_OF_MONTH, -(modelList[parentPosition].activeDay - modelList[parentPosition].startingDayOffset))
        if (dishaFrag == null) {
            dishaFrag = CarePlanListFragment.newInstance(2, 0, modelList[parentPosition].id)
            supportFragmentManager.beginTransaction().replace(R.id.id_frag, dishaFrag!!, "frag").commit()
            dishaFrag?.setListener(refreshCallback)
        }
        if (dateFrag == null) {
            dateFrag = CareDateTabsFragment.newInstance(DateUtils.formatCalendar(instance), selectedDate, moduleType = 2)
            supportFragmentManager.beginTransaction().replace(R.id.id_frag_date, dateFrag!!, "DateFrag").commit()
            dateFrag?.setListener(object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    if (any is Int) {
                        // index is the tab position of today. With activeDay 10 and offset 3,
                        // index is 7.
                        val index = modelList[parentPosition].activeDay - modelList[parentPosition].startingDayOffset
                        // any is the tapped tab position. Tapping tab 2 gives diff = 10 - (7 - 2)
                        // = 5, which then becomes 6 below. That plan day filters the offers, the
                        // banner and the task list.
                        var diff = (modelList[parentPosition].activeDay - (index - any))
                        diff = Math.abs(diff) + 1
                        promotionOfferFrag?.updateFilter(diff, modelList[parentPosition].id)
                        loadBanner(diff)
                        val instanceFrag = Calendar.getInstance()
                        // Moves today by any - index days. Tab 2 gives 2 - 7 = -5, so the selected
                        // date is five days ago.
                        instanceFrag.add(Calendar.DAY_OF_MONTH, any - index)
                        selectedDate = DateUtils.formatCalendar(instanceFrag)
                        val smartDate = DateUtils.getDayLabel(selectedDate)

                        binding.textThirteen.text = DateUtils.formatDate(selectedDate)
                        // When DateUtils labels the date "Today", the config string gets " today"
                        // appended; any other date uses the plain localized label.
                        if (smartDate.equals("Today")) {
                            binding.textTwelve.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_THINGS_TO_DO) + " today"
                        } else {
                            binding.textTwelve.setLocalizedText(ResourceKey.STRING_LABEL_THINGS_TO_DO)
                        }
                        binding.textThird.text = DateUtils.formatDay(diff)
                        if (dishaFrag != null) {
                            dishaFrag?.setIntentIdAndPosition(modelList[parentPosition].id, diff)
                        }
                    }
                }
            })
        } else {
            // A second call reuses the fragments. The task list goes back to the plan's activeDay,
            // and the tabs get the new start date and today.
            dishaFrag?.setIntentIdAndPosition(modelList[parentPosition].id, modelList[parentPosition].activeDay)
            dateFrag?.setDates(DateUtils.formatCalendar(instance), selectedDate)
        }

        // Shows the plan's own activeDay as the day label, whatever tab the date fragment later
        // reports.
        binding.textThird.text = DateUtils.formatDay(modelList[parentPosition].activeDay)
        binding.textThirteen.text = DateUtils.formatDate(selectedDate)

        // A null or empty dueDate hides the due-date row. Otherwise the row shows the formatted
        // date, which is why the !! below is reached only with a value.
        if (modelList[parentPosition].dueDate.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.layoutFifth, false)
        } else {
            AppUtils.setViewVisibility(binding.layoutFifth, true)
            binding.textFirst.text = "Due Date : " + DateUtils.formatDate(modelList[parentPosition].dueDate!!, false)
        }
    }

    /**
     * If codeName contains "pcp" or "pcos", layoutSecond is shown only when activeDay is above 0.
     * Any other codeName hides it, and a null codeName leaves it as the layout set it.
     */
    override fun initViews() {
        super.initViews()
        val codeName = modelList[parentPosition].codeName
        if (codeName != null) {
            if (codeName.contains("pcp") || codeName.contains("pcos")) {
                AppUtils.setViewVisibility(binding.layoutSecond, modelList[parentPosition].activeDay > 0)
            } else
                AppUtils.setViewVisibility(binding.layoutSecond, false)
        }
        // A single plan needs no picker, so the spinner row is hidden, the toolbar shows that
        // plan's title and the content is loaded directly.
        if (modelList.size == 1) {
            AppUtils.setViewVisibility(binding.layoutSixth, false)
            if (supportActionBar != null) {
                supportActionBar?.setTitle(modelList[0].title)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            refreshContent()
        } else {
            AppUtils.setViewVisibility(binding.layoutSixth, true)
            // Every plan title must be non-null, or the !! below throws while the spinner is
            // built.
            val titleList = ArrayList<String>()
            for (model in modelList) {
                titleList.add(model.title!!)
            }
            binding.spinner.adapter = createSpinnerAdapter(this, titleList.toTypedArray())
            binding.spinner.setSelection(parentPosition)
            // In this branch refreshContent is reached only through this callback. Each selection
            // also hands the new plan to the navigation fragment, and the content is reloaded.
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    parentPosition = position
                    careNavigationFrag?.setCarePlanModel(modelList[parentPosition])
                    refreshContent()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        // Records the plan at the starting position, not later spinner picks.
        eventTracker.trackCarePlanClicked(modelList[parentPosition])
    }

    /**
     * Used only when the intent carried no plan list. It asks the view model for plans using the
     * "intent_id" extra.
     */
    fun fetchContent() {
        AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full), true)
        carePlanViewModel.loadCarePlanPage(9, -1, intent.getStringExtra("intent_id"), object : ActionListener() {
            override fun onSuccess(result: Any?) {
                super.onSuccess(result)
                AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full), false)
                // The result is cast to an array of CarePlanModel and appended, so modelList grows
                // rather than being replaced.
                modelList.addAll(result as Array<CarePlanModel>)
                // An empty result or any error closes the screen, because every other method needs
                // at least one plan. A non-empty result runs the same three setup steps as
                // onCreate.
                if (modelList.isEmpty()) finish()
                else {
                    setupFragment()
                    initViews()
                    initListeners()
                }
            }

            override fun onError(error: Int, s: String?) {
                super.onError(error, s)
                finish()
            }
        })
    }

    /**
     * Sends the current plan to SummaryActivity together with the source label "Disha Screen".
     */
    private fun openSummary() {
        launcher().launch(Intent(this@ExploreDishaCareActivity,
                SummaryActivity::class.java)
                .putExtra("intent_comeFrom", "Disha Screen")
                .putExtra("intent_model", modelList[parentPosition]))
    }

    /**
     * drawerOpen is set by hand because onBackPressed uses it to decide whether Back closes the
     * drawer or the screen.
     */
    private fun openDrawer() {
        drawerOpen = true
        this.binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    private var drawerOpen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The performance trace spans the whole onCreate, including the setup that runs
        // synchronously; a fetch that goes through the view model completes outside it.
        val trace = FirebasePerformance.startTrace("onCreateExploreDishaCareTrace")
        super.onCreate(savedInstanceState)
        // The list and its position are taken from the intent together. Without a list,
        // parentPosition stays 0 for the fetched plans.
        if (intent.getParcelableArrayListExtra<CarePlanModel>("intent_model_list") != null) {
            modelList = intent.getParcelableArrayListExtra<CarePlanModel>("intent_model_list")!!
            parentPosition = intent.getIntExtra("intent_position", 0)
        }
        // The binding is inflated before setupFragment and initViews, because both write to its
        // views.
        binding = AbstractDashboardBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)

        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.CARE_PLAN))
        AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full), true)
        // The full-screen progress bar stays visible until a fetch or banner callback hides it.
        if (modelList.isEmpty()) {
            fetchContent()
        } else {
            setupFragment()
            initViews()
            initListeners()
        }
        trace.stop()
    }

    // Plans coded "rm-pcp" show no task progress
    private fun bindCarePlan(model: CarePlanModel) {
        // The other plans need at least four taskModels entries, because indices 0 to 3 are read
        // without a size check.
        if (model.codeName == null || !model.codeName!!.startsWith("rm-pcp")) {
            val taskModels = model.taskModels
            // count is the sum of done tasks and totalCount the sum of all tasks in the four
            // groups. For counts 1, 2, 0 and 3 out of 4, 4, 2 and 5, the bar shows 6 of 15.
            val count = taskModels[0].count + taskModels[1].count + taskModels[2].count + taskModels[3].count
            val totalCount = taskModels[0].totalCount + taskModels[1].totalCount + taskModels[2].totalCount +
                    taskModels[3].totalCount
            binding.progressBar.progress = count
            binding.progressBar.secondaryProgress = totalCount
            binding.progressBar.max = totalCount
        }
        // The start date is today moved back activeDay days. For activeDay 10, it is ten days ago.
        val currentDate = Calendar.getInstance()
        currentDate.add(Calendar.DAY_OF_MONTH, -model.activeDay)
        val startDate = DateUtils.formatCalendar(currentDate)
        binding.textFifth.text = "Start date: " + DateUtils.formatDate(startDate, false)
        // The same Calendar is moved on by maxDayOffset days, so the end date is start plus
        // maxDayOffset. For 30, that is twenty days from today.
        currentDate.add(Calendar.DAY_OF_MONTH, model.maxDayOffset)
        // Days left is maxDayOffset - activeDay. For 30 and 10, the label reads "20 days".
        binding.textFourth.text = (model.maxDayOffset - model.activeDay).toString() + " days"
        binding.textSecond.text = "End date: " + DateUtils.formatDate(DateUtils.formatCalendar(currentDate), false)
        AppUtils.setViewVisibility(binding.textTwelve, true)
    }

    /**
     * Reached only from the dialog created in showFeedbackDialog, so progressDialog is set when
     * the !! calls run.
     */
    private fun submitFeedback(rating: Int, report: String) {
        progressDialog?.showProgress()
        carePlanViewModel.updateCarePlanStatus(modelList[parentPosition].id, rating, report, object : ActionListener() {
            override fun onSuccess(result: Any?) {
                super.onSuccess(result)
                progressDialog!!.dismiss()
                modelList[parentPosition].feedbackGiven = true
                // The shared static listeners let the plan list screen refresh without a result
                // intent.
                CarePlanListFragment.getActionListener()?.onAction(true)
                careNavigationFrag?.hideFeedbackViews()
                setResult(Activity.RESULT_OK)
                // Ratings accepted by FeedbackSuccessActivity.isValidPosition open the review
                // screen with request code 299. onLauncherResult then finishes this screen with
                // RESULT_OK. Other ratings get only the success dialog.
                if (FeedbackSuccessActivity.isValidPosition(rating)) {
                    launcher(299).launch(Intent(this@ExploreDishaCareActivity, CreateReviewActivity::class.java)
                            .putExtra("intent_id", modelList[parentPosition].doctorId)
                            .putExtra("intent_module_type", 2))
                    eventTracker.trackFeedbackViewed(modelList[parentPosition], null, "review", intent.getStringExtra("intent_deep_screen_name") ?: "Disha Screen")
                } else {
                    DialogBuilder().showDialog(this@ExploreDishaCareActivity, 6, TextLocalizer.getString(ResourceKey.STRING_DIALOG_FEEDBACK_SUCCESS_TITLE), listener = object : ActionListener() {})
                }
            }

            // On failure the error text goes to the same dialog, and feedbackGiven stays
            // unchanged.
            override fun onError(error: Int, s: String?) {
                super.onError(error, s)
                progressDialog!!.showError(s)
            }
        })
    }

    /**
     * dayDifference is the plan day worked out from the date tab. It is sent with the "banner" key
     * to load that day's banner.
     */
    private fun loadBanner(dayDifference: Int) {
        // The tab callback can fire while the activity is closing, so views are touched only on a
        // live activity.
        if (!isFinishing && !isDestroyed) {
            // The banner views are hidden before the request, so a failed load leaves them hidden.
            AppUtils.setViewVisibility(binding.cardView, false)
            AppUtils.setViewVisibility(binding.imageProfile, false)
            AppUtils.setViewVisibility(binding.layoutFourth, false)
            // The success path casts the result to OfferModel and loads its verticalImage cropped
            // into imageProfile; the share button later reads that image.
            carePlanRemoteSource.loadCarePlan(modelList[parentPosition].id, "banner", dayDifference, object : ActionListener() {
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    AppUtils.setViewVisibility(binding.cardView, false)
                    AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full), false)
                    AppUtils.setViewVisibility(binding.imageProfile)
                    AppUtils.setViewVisibility(binding.layoutFourth)
                    binding.textEleventh.setLocalizedText(ResourceKey.STRING_LABEL_WHATS_NEW)
                    ImageLoader.loadImageCropped(binding.imageProfile, (result as OfferModel).verticalImage)
                }

                override fun onError(error: Int, s: String?) {
                    super.onError(error, s)
                    AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full), false)
                }
            })
        }
    }

    /**
     * Logs the deactivate click, then opens the cancel dialog for the current plan.
     */
    private fun showFeedbackSheet() {
        mixPanelEventsTracker.trackDeactivateClick(
                modelList[parentPosition]
        )
        CarePlanCancelDialog().show(modelList[parentPosition], object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)


                // After the dialog reports its action, both plan list screens are told to refresh
                // through their static callbacks, and the caller gets RESULT_OK.
                CarePlanListFragment.getActionListener()?.onAction(true)
                CarePlanFragment.sharedActionCallback?.onAction(true)
                setResult(Activity.RESULT_OK)

                // Dialog type 2 leads to the same review launch as a valid rating, so this flow
                // also ends in onLauncherResult with request code 299.
                DialogBuilder().showDialog(this@ExploreDishaCareActivity, 2,
                        listener = object : ActionListener() {
                            override fun onAction(any: Any) {
                                super.onAction(any)
                                launcher(299).launch(Intent(this@ExploreDishaCareActivity, CreateReviewActivity::class.java)
                                        .putExtra("intent_id", modelList[parentPosition].doctorId)
                                        .putExtra("intent_module_type", 2))
                                eventTracker.trackFeedbackViewed(modelList[parentPosition], null, "review", intent.getStringExtra("intent_deep_screen_name") ?: "Disha Screen")
                            }
                        })
            }
        }, supportFragmentManager)
    }

    private fun showFeedbackDialog() {
        mixPanelEventsTracker.trackExperienceIntent(modelList[parentPosition])
        // A new dialog is created on each call and kept in progressDialog, so submitFeedback
        // updates the dialog the user is looking at.
        progressDialog = FeedbackDialog(this)
        progressDialog?.show(object : FeedbackDialog.Listener {
            override fun onSubmit(rating: Int, message: String) {
                eventTracker.trackCarePlanFeedback(modelList[parentPosition], rating, message)
                submitFeedback(rating, message)
            }

            override fun onDismiss() {
            }
        }, true)
    }

    /**
     * calendar is only assigned in the picker branch.
     */
    override fun onClick(v: View) {
        var calendar: Calendar
        when (v.id) {
            R.id.id_parent_button_help -> IntentHelper.openWhatsApp(this@ExploreDishaCareActivity)
            R.id.id_parent_button_share -> {
                // The share image file is named after the current timestamp plus ".jpg".
                val path = FileUtils.createFile(this, DateUtils.now() + ".jpg")
                // Casts imageProfile's drawable to BitmapDrawable. When it holds a bitmap, the
                // bitmap is written to the new file.
                if ((binding.imageProfile.drawable as BitmapDrawable).bitmap != null) AppUtils.saveBitmap((binding.imageProfile.drawable as BitmapDrawable).bitmap, path!!)
                // When the file has zero length, null is passed, so the share carries only the
                // text.
                IntentHelper.shareContent(this, "Sample Care app",
                        sharedViewModel.getConfigForObject(ConfigType.DISHA_SHARE),
                        if (path?.length() == 0L) null else path)
            }
            // Three separate views all open the same summary screen.
            R.id.id_parent_button_summary, R.id.id_image_summary_arrow, R.id.id_text_button_summary -> {
                openSummary()
            }
            R.id.id_parent_picker -> {
                calendar = Calendar.getInstance()
                // day is the number of days from the plan's first tab to today, matching index in
                // the date tab listener.
                val day = modelList[parentPosition].activeDay - modelList[parentPosition].startingDayOffset
                calendar.add(Calendar.DAY_OF_MONTH, -day)

                var tempSelectedDate = selectedDate
                // The current selection is the picker's initial value, with today and the plan
                // start as its two calendar bounds.
                DatePickerHelper(this@ExploreDishaCareActivity, tempSelectedDate, Calendar.getInstance(), calendar,
                        object : ActionListener() {
                            override fun onAction(any: Any) {
                                super.onAction(any)
                                selectedDate = any as String
                                binding.textThirteen.text = DateUtils.formatDate(selectedDate)
                                // The picked date's offset from the plan start selects the
                                // matching tab. Offset 0 selects tab 0; if DateUtils.diff returns
                                // 3, tab 4 is selected.
                                val diff = DateUtils.diff(Calendar.DAY_OF_MONTH, DateUtils.parseDate(selectedDate), calendar)
                                if (diff == 0) dateFrag?.selectTab(diff) else dateFrag?.selectTab(diff + 1)
                            }
                        }).show()
            }
        }
    }

    /**
     * Uses a custom layout for the closed spinner and a separate one for the drop-down rows.
     */
    private fun createSpinnerAdapter(activity: Activity, stringic: Array<String>): ArrayAdapter<String> {
        val spinnerArrayAdapter = ArrayAdapter(activity, R.layout.spinner_textview, stringic)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        return spinnerArrayAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_disha, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The overflow item opens the side drawer; the default handling still runs afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.id_menu_overflow) openDrawer()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Request code 1 with RESULT_OK reopens this screen with the same plan list and original
     * position, then closes this one.
     */
    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            launcher().launch(Intent(this, ExploreDishaCareActivity::class.java)
                    .putExtra("intent_comeFrom", "Boarding Screen")
                    .putExtra("intent_position", intent.getIntExtra("intent_position", 0))
                    .putExtra("intent_model_list", modelList))
            finish()
        } else if (requestCode == 299) {
            // Any result from the review screen, launched with 299, closes this screen with
            // RESULT_OK, whether or not a review was written.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * An open drawer takes Back first; only a closed drawer lets Back leave the screen.
     */
    override fun onBackPressed() {
        if (drawerOpen) {
            drawerOpen = false
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else super.onBackPressed()
    }

    /**
     * Pending view model and API requests are cancelled and handler callbacks removed, so no
     * callback reaches views after destruction.
     */
    override fun onDestroy() {
        carePlanViewModel.cancelAll()
        carePlanRemoteSource.cancelRequests()
        // pendingRunnable is cleared only when it is non-null.
        pendingRunnable?.let { handler.removeCallbacks(it) }
        handler.removeCallbacks(openDeepLinkRunnable)
        super.onDestroy()
    }


}
