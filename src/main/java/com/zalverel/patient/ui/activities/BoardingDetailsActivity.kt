/*
 * Runs a multi-step onboarding flow in a ViewPager, with one page per screen model of the
 * BoardingModel passed in the launching intent. The adapter builds a fragment for each page from
 * its screenName and stores it back on that screen model. The forward button later casts that
 * stored fragment by the same screenName, asks it to submit with fragmentCallback and logs an
 * analytics event. On success the callback waits 500 ms and calls navigateForward, which moves one
 * page on or, at the end, launches the success or contact-details activity and finishes with its
 * result. updateStepIndicator refreshes the step title, progress bar, back button, skip buttons
 * and description on each page change, and the skip buttons also follow the app bar's expand and
 * collapse state.
 */
package com.zalverel.patient.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.images.AppBarScrollHelper
import listeners.ActionListener
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.BoardingModel
import app.tracker.DoctorChatFragment
import app.tracker.BoardingEnumFragment
import app.tracker.MedicalHistoryFragment
import com.zalverel.patient.ui.frags.BoardingHWTrackerFrag
import app.tracker.PeriodDateFragment
import app.tracker.PeriodFormFragment
import app.tracker.AddMemberFragment
import app.tracker.PregnancyBoardingFragment
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import app.databinding.BoardingDetailsBinding
import com.google.firebase.perf.FirebasePerformance
import androidx.activity.enableEdgeToEdge
import app.strings.ResourceKey

class BoardingDetailsActivity : BoardingDetailsBaseActivity(), View.OnClickListener {

    private lateinit var binding: BoardingDetailsBinding
    /**
     * Set in onCreate when any screen model is named "add_family". It makes the pager show one
     * page fewer and makes navigateForward leave the pager one page earlier, for
     * BoardingContactDetailsActivity.
     */
    private var addFamilyAdded: Boolean = false
    /**
     * Unparcelled on first use from the "intent_model" extra, and the !! throws if that extra is
     * missing. This same instance is changed in place (planCode and each screen model's frag) and
     * is what gets passed on to the next activities.
     */
    private val boardingModel: BoardingModel by lazy {
        intent.getParcelableExtra("intent_model")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace spans the whole of onCreate and is stopped only after the pager is set up.
        val stopwatch1 = FirebasePerformance.startTrace("onCreateBoardingDetailsTrace")
        super.onCreate(savedInstanceState)
        binding = BoardingDetailsBinding.inflate(LayoutInflater.from(this))
        // Routes taps on the skip, forward and back controls to onClick.
        binding.setClickListener(this)
        setContentView(binding.root)
        enableEdgeToEdge()
        if (boardingModel.screenModels.filter { screenModelTemp -> screenModelTemp.screenName == "add_family" }
            .isNotEmpty()) {
            addFamilyAdded = true
        }
        // A planCode already in the model wins; the intent extra only fills a null one.
        if (boardingModel.planCode == null) {
            boardingModel.planCode = intent.getStringExtra("intent_plan_code_name")
        }
        setToolbarTitle(null)
        setupViewPager()
        stopwatch1.stop()
    }

    /**
     * Moves one page on, or leaves the pager from its last page. Example with five screen models:
     * without add_family, positions 0 to 3 advance and position 4 launches
     * BoardingSuccessActivity. With add_family the pager has four pages, and position 3 (size - 2)
     * launches BoardingContactDetailsActivity. Both are launched with request code 1, which
     * onLauncherResult turns into finishing this activity.
     */
    private fun navigateForward() {
        val viewPager = binding.idViewPager
        if ((addFamilyAdded.not() || viewPager.currentItem != boardingModel.screenModels.size - 2) &&
            viewPager.currentItem != boardingModel.screenModels.size - 1
        ) {
            viewPager.currentItem = viewPager.currentItem + 1
        } else {
            if (addFamilyAdded.not()) {
                launcher(1).launch(
                    Intent(
                        this,
                        BoardingSuccessActivity::class.java
                    )
                        .putExtra(
                            "intent_comeFrom",
                            intent.getBooleanExtra("intent_comeFrom", false)
                        )
                        .putExtra("intent_model", boardingModel)
                )
            } else {
                launcher(1).launch(
                    Intent(
                        this,
                        BoardingContactDetailsActivity::class.java
                    ).putExtra(
                        "intent_comeFrom",
                        intent.getBooleanExtra("intent_comeFrom", false)
                    )
                        .putExtra("intent_model", boardingModel)
                )
            }
        }
        // Runs on both branches, putting back the forward and back controls and hiding the
        // progress bar that fragmentCallback.onStart swapped in.
        AppUtils.setViewVisibility(binding.idImageButtonBack)
        AppUtils.setViewVisibility(binding.idImageButtonForward, true)
        AppUtils.setViewVisibility(binding.idTextForward)
        AppUtils.setViewVisibility(binding.idImageForward)
        AppUtils.setViewVisibility(binding.idProgressBarSubmit, false)
    }

    // Inserts the plan's department code (PCP / ENDO / PCOS) after the "DISHA OnB " prefix
    // of the section name.
    private fun buildPlanLabel(base: String): String {
        // Reads the intent extra, not boardingModel.planCode, so when the extra is absent the base
        // label is returned unchanged even if the model carries a plan code.
        val planCode = intent.getStringExtra("intent_plan_code_name")
            ?: return base
        // Matching is case-insensitive and checked in this order, so a code containing both "pcp"
        // and "endo" gets PCP.
        val deptCode = when {
            planCode.lowercase().contains("pcp") -> "PCP"
            planCode.lowercase().contains("endo") -> "ENDO"
            planCode.lowercase().contains("pcos") -> "PCOS"
            else -> ""
        }
        // Index 10 ends the "DISHA OnB " prefix and index 9 is its trailing space. For example,
        // "DISHA OnB Med Hist" with a PCP code becomes "DISHA OnB " + "PCP" + " Med Hist" = "DISHA
        // OnB PCP Med Hist". The base must be at least 10 characters long or substring throws.
        return base.substring(0, 10) + deptCode + base.substring(9)
    }

    /**
     * Wires up the adapter, the page listener and the off-screen limit, then jumps to the page the
     * flow should resume at.
     */
    override fun setupViewPager() {
        super.setupViewPager()
        binding.idViewPager.adapter = BoardingPagerAdapter(supportFragmentManager)
        binding.idViewPager.setCurrentItem(intent.getIntExtra("intent_position", 0))
        binding.idViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fires on each later page change, including those made by navigateForward and
            // onBackPressed.
            override fun onPageSelected(position: Int) {
                updateStepIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Keeps up to screenCount pages on each side of the current one instantiated while the
        // user moves through the flow.
        binding.idViewPager.offscreenPageLimit = boardingModel.screenCount
        // Resume at the first screen without submitted data, or at the first screen if all are submitted.
        val resumePosition = boardingModel.screenModels
            .indexOfFirst { screenModel -> screenModel.isDataSubmitted.not() }
            .let { index -> if (index == -1) 0 else index }
        // This overrides the position taken from the "intent_position" extra above. Example: with
        // submitted flags true, true, false, the flow resumes at position 2.
        binding.idViewPager.setCurrentItem(resumePosition)
        // ViewPager does not report a page as selected when it is set to the position it already
        // shows, so the indicator for the starting page is drawn here directly.
        updateStepIndicator(resumePosition)
    }

    /**
     * Refreshes every per-page control for page pos, which must be a valid index into
     * screenModels.
     */
    private fun updateStepIndicator(pos: Int) {
        binding.appBar.setExpanded(true, true);
        if (pos > 0) {
            AppUtils.setViewVisibility(binding.idImageButtonBack)
        } else {
            AppUtils.setViewVisibility(binding.idImageButtonBack, false)
        }
        // Example: with screenCount 5 the max is 4 and page 0 shows progress 1, so the bar is full
        // from position 3 on. The title counts screenModels.size instead, so position 2 of five
        // models reads "STEP 3/5".
        binding.bottomProgress.max = boardingModel.screenCount - 1
        binding.bottomProgress.progress = pos + 1
        binding.bottomProgress.isEnabled = false
        supportActionBar?.title = "STEP ${pos + 1}/${boardingModel.screenModels.size}"
        // Both skip buttons leave the real one hidden here. For an optional screen the dummy one
        // is shown, and the app bar listener in setToolbarTitle swaps between the two on collapse
        // and expand.
        if (boardingModel.screenModels[pos].isOptional) {
            AppUtils.setViewVisibility(binding.idButtonSkip, false)
            AppUtils.setViewVisibility(binding.idButtonSkipDummy, true)
        } else {
            AppUtils.setViewVisibility(binding.idButtonSkipDummy, false)
            AppUtils.setViewVisibility(binding.idButtonSkip, false)
        }
        // The description line is shown only when the screen has non-empty text, and hidden
        // otherwise so a previous page's text does not linger.
        if (boardingModel.screenModels[pos].description.isNullOrEmpty().not()) {
            AppUtils.setViewVisibility(binding.idTextDescription)
            binding.idTextDescription.text = boardingModel.screenModels[pos].description
        } else {
            AppUtils.setViewVisibility(binding.idTextDescription, false)
        }
    }

    /**
     * The system back and the on-screen back button both step back one page first; navigateBack is
     * used only on page 0.
     */
    override fun onBackPressed() {
        if (binding.idViewPager.currentItem != 0) {
            binding.idViewPager.setCurrentItem(binding.idViewPager.currentItem - 1)
        } else {
            navigateBack()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Skipping hands off to SkipBoardingActivity. Only an OK result for request 112 moves
            // the pager on, through navigateForward.
            R.id.id_button_skip, R.id.id_button_skip_dummy -> {
                launcher(112).launch(SkipBoardingActivity.createIntent(this))
            }

            R.id.id_image_button_forward -> {
                // screenModel and item are the same element. Each branch casts item.frag to the
                // type getItem creates for that screenName, so the two when blocks must stay in
                // step, and a frag not yet set makes the cast throw. Each event is logged as soon
                // as submit is called, not when it succeeds; moving on waits for fragmentCallback.
                val screenModel = boardingModel.screenModels[binding.idViewPager.currentItem]
                val item = boardingModel.screenModels[binding.idViewPager.currentItem]
                when (screenModel.screenName) {
                    "basic_info" -> {
                        val boardingBasicFragment = item.frag as AddMemberFragment
                        // The fragment writes its inputs into the shared boardingModel before
                        // submitting.
                        boardingBasicFragment.fillBoardingModel(boardingModel)
                        boardingBasicFragment.submit(fragmentCallback)
                        eventTracker.trackCarePlanOnboarding(
                            "DISHA OnB Personal Detail",
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle
                        )
                        return
                    }

                    "pregnancy_details" -> {
                        val pregnancyBoardingFragment =
                            item.frag as PregnancyBoardingFragment
                        pregnancyBoardingFragment.fillBoardingModel(boardingModel)
                        pregnancyBoardingFragment.submit(fragmentCallback)
                        eventTracker.trackCarePlanOnboarding(
                            "DISHA OnB Pregnancy",
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle
                        )
                        // Also logs bundle2 under the plan-aware "DISHA OnB Med Hist" section.
                        eventTracker.trackCarePlanOnboarding(
                            buildPlanLabel("DISHA OnB Med Hist"),
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle2,
                            menu = "DISHA OnB Med Hist"
                        )
                        return
                    }

                    "ht_wt_tracker" -> {
                        val frag = item.frag as BoardingHWTrackerFrag
                        // This screen submits through submitBmi without filling the boardingModel
                        // first.
                        frag.submitBmi(fragmentCallback)
                        eventTracker.trackCarePlanOnboarding(
                            "DISHA OnB Ht Wt",
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle
                        )
                        return
                    }

                    "bp_tracker" -> {
                        val frag = item.frag as MedicalHistoryFragment
                        frag.saveMedicalHistory(fragmentCallback)
                        // The event label gets the plan's department code, while menu keeps the
                        // plain section name.
                        eventTracker.trackCarePlanOnboarding(
                            buildPlanLabel("DISHA OnB Med Hist"),
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle,
                            menu = "DISHA OnB Med Hist"
                        )
                        return
                    }

                    "menarche" -> {
                        val frag = item.frag as PeriodDateFragment
                        frag.submit(fragmentCallback)
                        eventTracker.trackCarePlanOnboarding(
                            "DISHA OnB PCOS First Period Age",
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle
                        )
                        return
                    }

                    "pcos_medical_history" -> {
                        (item.frag as PeriodFormFragment).submitForm(fragmentCallback)
                        eventTracker.trackCarePlanOnboarding(
                            buildPlanLabel("DISHA OnB Periods Interval"),
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle,
                            menu = "DISHA OnB Periods Interval"
                        )
                        // Also logs bundle2 under "DISHA OnB PCOS First Period Age".
                        eventTracker.trackCarePlanOnboarding(
                            "DISHA OnB PCOS First Period Age",
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle2
                        )
                        return
                    }

                    "endo_pregnancy_details" -> {
                        (item.frag as DoctorChatFragment).submitData(fragmentCallback)
                        eventTracker.trackCarePlanOnboarding(
                            "DISHA OnB ENDO First Period Age",
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle
                        )
                        return
                    }

                    else -> {
                        (item.frag as BoardingEnumFragment).submitSelection(fragmentCallback)
                        // Any screen name without its own branch is treated as a
                        // BoardingEnumFragment screen, matching the else in getItem. The label
                        // table appears twice: once passed through buildPlanLabel and once as the
                        // plain menu. Unlisted names such as "pcos_symptoms" fall to "DISHA OnB
                        // Symptom History".
                        eventTracker.trackCarePlanOnboarding(
                            buildPlanLabel(
                                when (screenModel.screenName) {
                                    "endo_pain" -> "DISHA OnB Pain History"
                                    "skin_details" -> "DISHA OnB Skin Details"
                                    "weather_details" -> "DISHA OnB Weather Details"
                                    "family_history" -> "DISHA OnB Family Member Medical History"
                                    "physical_activity" -> "DISHA OnB Exercise Plan"
                                    "menstrual_history" -> "DISHA OnB Period Flow"
                                    "meal_plan" -> "DISHA OnB Meal Plan"
                                    "goal" -> "DISHA OnB Select Goal"
                                    "acne_stage" -> "DISHA OnB Acne Stage"
                                    else -> "DISHA OnB Symptom History"
                                }
                            ),
                            boardingModel,
                            boardingModel.screenModels[binding.idViewPager.currentItem].bundle,
                            menu = when (screenModel.screenName) {
                                "endo_pain" -> "DISHA OnB Pain History"
                                "skin_details" -> "DISHA OnB Skin Details"
                                "weather_details" -> "DISHA OnB Weather Details"
                                "family_history" -> "DISHA OnB Family Member Medical History"
                                "physical_activity" -> "DISHA OnB Exercise Plan"
                                "menstrual_history" -> "DISHA OnB Period Flow"
                                "meal_plan" -> "DISHA OnB Meal Plan"
                                "goal" -> "DISHA OnB Select Goal"
                                "acne_stage" -> "DISHA OnB Acne Stage"
                                else -> "DISHA OnB Symptom History"
                            }
                        )

                        return
                    }
                }
            }

            R.id.id_image_button_back -> {
                onBackPressed()
            }
        }
    }

    override fun onPermissionResult(requestCode: String, isGranted: Boolean, resultCode: Int) {
        super.onPermissionResult(requestCode, isGranted, resultCode)
        // Permission results are forwarded only to the first page, and only when it is an
        // AddMemberFragment; other pages never receive them.
        if (boardingModel.screenModels[0].frag is AddMemberFragment) {
            (boardingModel.screenModels[0].frag as AddMemberFragment).onPermissionResult(requestCode, isGranted, resultCode)
        }
    }

    /**
     * Request 112 comes from the skip button and request 1 from the final hand-off in
     * navigateForward. A non-OK result from either leaves this activity where it is.
     */
    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        if (requestCode == 112) {
            if (resultCode == RESULT_OK) {
                navigateForward()
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Passes the next activity's result data up to whatever started this activity.
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * The up button stays disabled while the app bar is expanded and is enabled only once it
     * collapses.
     */
    override fun setToolbarTitle(message: String?) {
        super.setToolbarTitle(message)
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // For optional screens the real skip button shows only while the bar is collapsed and the
        // dummy one only while it is expanded. Non-optional screens keep what updateStepIndicator
        // set.
        AppBarScrollHelper.attachAppBar(this, 0.9, object : AppBarScrollHelper.ScrollStateListener {
            override fun onExpanded() {
                supportActionBar?.setHomeButtonEnabled(false)
                if (boardingModel.screenModels[binding.idViewPager.currentItem].isOptional) {
                    AppUtils.setViewVisibility(binding.idButtonSkip, false)
                    AppUtils.setViewVisibility(binding.idButtonSkipDummy)
                }
            }

            override fun onCollapsed() {
                supportActionBar?.setHomeButtonEnabled(true)
                if (boardingModel.screenModels[binding.idViewPager.currentItem].isOptional) {
                    AppUtils.setViewVisibility(binding.idButtonSkip)
                    AppUtils.setViewVisibility(binding.idButtonSkipDummy, false)
                }
            }
        })
    }

    /**
     * Shared by every page's submit call. onStart swaps the forward and back controls for a
     * progress bar, and onSuccess (through navigateForward) or onError puts them back.
     */
    private val fragmentCallback = object : ActionListener() {

        override fun onStart(isStarted: Boolean) {
            super.onStart(isStarted)
            binding.idImageButtonForward.visibility = View.INVISIBLE
            binding.idTextForward.visibility = View.INVISIBLE
            binding.idImageForward.visibility = View.INVISIBLE
            AppUtils.setViewVisibility(binding.idProgressBarSubmit)
            AppUtils.setViewVisibility(binding.idImageButtonBack, false)
        }

        override fun onSuccess(any: Any?) {
            super.onSuccess(any)
            // After a 500 ms delay the pager moves on. navigateForward also restores the forward
            // controls that onStart hid.
            Handler(Looper.getMainLooper()).postDelayed({ navigateForward() }, 500)
        }

        // Restores the controls hidden in onStart so the user can retry. An empty or null
        // message shows no snackbar.
        override fun onError(code: Int, message: String?) {
            super.onError(code, message)
            AppUtils.setViewVisibility(binding.idImageButtonBack)
            AppUtils.setViewVisibility(binding.idProgressBarSubmit, false)
            AppUtils.setViewVisibility(binding.idImageButtonForward)
            AppUtils.setViewVisibility(binding.idTextForward)
            AppUtils.setViewVisibility(binding.idImageForward)
            if (!message.isNullOrEmpty()) {
                AppUtils.showSnackbar(this@BoardingDetailsActivity, message)
            }
        }
    }

    /**
     * Builds one fragment per page from the screen models and keeps each model's frag pointing at
     * its page.
     */
    inner class BoardingPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            // With add_family the last screen model gets no page; for example, six models give
            // five pages, and navigateForward leaves for BoardingContactDetailsActivity instead.
            return if (addFamilyAdded) {
                boardingModel.screenModels.size - 1
            } else {
                boardingModel.screenModels.size
            }
        }

        /**
         * FragmentPagerAdapter reuses a fragment the FragmentManager already holds, for example
         * after the activity is recreated, without calling getItem. Storing the returned fragment
         * here keeps screenModels[position].frag pointing at the live page that onClick casts.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val restored = super.instantiateItem(container, position)
            boardingModel.screenModels[position].frag = restored as Fragment
            return restored
        }

        /**
         * Called only when no fragment exists yet for the position. planId and doctorId must be
         * non-null or the !! throws.
         */
        override fun getItem(position: Int): Fragment {
            val frag = when (boardingModel.screenModels[position].screenName) {
                "basic_info" ->
                    (AddMemberFragment.newInstance(
                        boardingModel.planId!!,
                        boardingModel.doctorId!!,
                        boardingModel.screenModels[position]
                    ))

                "bp_tracker" ->
                    (MedicalHistoryFragment.newInstance(
                        boardingModel.planId!!,
                        boardingModel.doctorId!!,
                        boardingModel.screenModels[position]
                    ))

                "pregnancy_details" ->
                    (PregnancyBoardingFragment.newInstance(
                        boardingModel.planId!!,
                        boardingModel.doctorId!!,
                        boardingModel.screenModels[position]
                    ))

                "menarche" ->
                    (PeriodDateFragment.newInstance(
                        boardingModel.planId!!,
                        boardingModel.doctorId!!,
                        boardingModel.screenModels[position]
                    ))

                "ht_wt_tracker" ->
                    (BoardingHWTrackerFrag.newInstance(
                        boardingModel.planId!!,
                        boardingModel.doctorId!!,
                        boardingModel.screenModels[position]
                    ))

                "pcos_medical_history" ->
                    (PeriodFormFragment.create(
                        boardingModel.planId!!,
                        boardingModel.doctorId!!,
                        boardingModel.screenModels[position]
                    ))

                "endo_pregnancy_details" ->
                    (DoctorChatFragment.newInstance(
                        boardingModel.planId!!,
                        boardingModel.doctorId!!,
                        boardingModel.screenModels[position]
                    ))

                else ->
                    (BoardingEnumFragment.newInstance(
                        boardingModel.planId!!,
                        boardingModel.doctorId!!,
                        boardingModel.screenModels[position]
                    ))
            }
            // Also stored here, before instantiateItem stores the instance it returns.
            boardingModel.screenModels[position].frag = frag
            return frag
        }
    }

    companion object {
        /**
         * True only for the four listed names; every other name, including unknown ones, gives
         * false.
         */
        fun isFormScreen(name: String): Boolean {
            return when (name) {
                "family_history",
                "pcos_symptoms",
                "endo_symptoms",
                "acne_stage" -> true
                else -> false
            }
        }

        /**
         * Resolves a localized title through MyApplication.configRepo. Both symptom screens share
         * one key, and any unlisted name gets the goal title.
         */
        fun getScreenTitle(name: String): String {
            return MyApplication.configRepo.getLocalizedText(
                when (name) {
                    "acne_stage" -> ResourceKey.STRING_LABEL_BOARDING_ACNE_STAGE
                    "endo_symptoms" -> ResourceKey.STRING_LABEL_BOARDING_SYMPTOMS_TITLE
                    "pcos_symptoms" -> ResourceKey.STRING_LABEL_BOARDING_SYMPTOMS_TITLE
                    "meal_plan" -> ResourceKey.STRING_LABEL_BOARDING_MEAL_TITLE
                    "menstrual_history" -> ResourceKey.STRING_LABEL_BOARDING_MENSTRUAL_TITLE
                    "physical_activity" -> ResourceKey.STRING_LABEL_BOARDING_PHYSICAL_TITLE
                    "family_history" -> ResourceKey.STRING_LABEL_BOARDING_FAMILY_TITLE
                    "endo_pain" -> ResourceKey.STRING_LABEL_BOARDING_ENDO_TITLE
                    "weather_details" -> ResourceKey.STRING_LABEL_BOARDING_WEATHER_DETAILS
                    "skin_details" -> ResourceKey.STRING_LABEL_BOARDING_SKIN_DETAILS
                    else -> ResourceKey.STRING_LABEL_BOARDING_GOAL_TITLE
                })
        }

        /**
         * Maps a screen name to its key. "menstrual_history" maps to "periodFlow" rather than a
         * key built from its own name, and any unlisted name gives "goal".
         */
        fun getScreenKey(name: String): String {
            return when (name) {
                "acne_stage" -> "acneStage"
                "skin_details" -> "skinDetails"
                "weather_details" -> "weatherDetails"
                "endo_symptoms" -> "endoSymptoms"
                "pcos_symptoms" -> "pcosSymptoms"
                "meal_plan" -> "mealPlan"
                "menstrual_history" -> "periodFlow"
                "physical_activity" -> "physicalActivity"
                "family_history" -> "familyHistory"
                "endo_pain" -> "endoPain"
                else -> "goal"
            }
        }
    }
}
