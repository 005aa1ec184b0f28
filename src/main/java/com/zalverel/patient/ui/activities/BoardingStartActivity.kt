/*
 * Shows the intro screen of a care plan for one doctor before the user starts onboarding. onCreate
 * checks the plan id extra, inflates the binding and calls loadBoardingDetails. When that fetch
 * succeeds, its callback replaces boardingModel and refreshUi binds the button text and plan
 * details. The disclaimer switches between a collapsed and a full form through
 * isDisclaimerExpanded, toggled by clicks. Get Started opens the details screen with the model.
 * When that screen returns OK, onLauncherResult may open the explore screen with the returned
 * list, notifies three static listeners and finishes with RESULT_OK.
 */
package com.zalverel.patient.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import listeners.ActionListener
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.ui.frags.CarePlanListFragment
import com.zalverel.patient.ui.frags.DoctorDetailsFragment
import com.zalverel.patient.ui.frags.CarePlanFragment
import com.zalverel.patient.utilities.AppUtils
import app.databinding.StartBoardingBinding
import app.images.ImageLoader
import com.google.firebase.perf.FirebasePerformance
import app.strings.ResourceKey
import app.viewmodels.CarePlanScreenViewModel

class BoardingStartActivity : BoardingStartBaseActivity(), View.OnClickListener {

    private val viewModel by viewModels<CarePlanScreenViewModel>()
    /**
     * Starts empty and is replaced as a whole in onSuccess, so anything bound before the fetch
     * completes sees an empty model.
     */
    private var boardingModel = BoardingModel()

    /**
     * Assigned only when the intent_id extra is present, so code touching it must not run after
     * the early finish in onCreate.
     */
    private lateinit var binding: StartBoardingBinding

    /**
     * False means the disclaimer currently shows its collapsed form with the "see more" label.
     */
    private var isDisclaimerExpanded = false

    companion object IntentFactory {

        /**
         * planId and doctorId become the extras that loadBoardingDetails force-unwraps, so both
         * must be set. comeFrom defaults to false and is forwarded to the details screen.
         */
        fun createIntent(planId: String, doctorId: String, planCodeName: String?, context: Context, comeFrom: Boolean? = false): Intent {
            val intent = Intent(context, BoardingStartActivity::class.java)
            intent.putExtra("intent_id", planId)
                .putExtra("intent_comeFrom", comeFrom)
                .putExtra("intent_plan_code_name", planCodeName)
                .putExtra("intent_parent_id", doctorId)
            return intent
        }

    }

    /**
     * Renders the disclaimer collapsed, with a lowercased "see more" label taken from config, and
     * does nothing when the disclaimer is null.
     */
    private fun showDisclaimer() {
        boardingModel.disclaimer?.let {
            AppUtils.setTextWithSeeMore(binding.titleTwo, it, sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SEE_MORE).lowercase())
        }
    }

    /**
     * Runs after each successful fetch, once boardingModel holds the fetched plan.
     */
    fun refreshUi() {
        bindButtonText()
        bindBoardingDetails()
    }

    fun bindButtonText() {
        binding.root.findViewById<Button>(R.id.id_button_submit).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_LET_GET_STARTED)
    }

    fun bindBoardingDetails() {
        // Plans of this doctor are shown without the doctor's header views
        val shouldHide = boardingModel.doctorId.equals("d0db140f-b31a-4e11-9e5d-42db67a86949")
        // INVISIBLE rather than GONE keeps the space these views take, so the views below them
        // don't shift.
        if (shouldHide) {
            binding.contentLayout.visibility = View.INVISIBLE
            binding.profileImage.visibility = View.INVISIBLE
        }
        binding.titleThree.text = boardingModel.doctorName
        ImageLoader.loadCircularImage(binding.profileImage, boardingModel.doctorImageUrl)
        binding.titleFour.text = boardingModel.specialist
        binding.titleFive.text = boardingModel.title
        binding.titleOne.text = boardingModel.description
        // For example, a 250-character disclaimer is shown collapsed and stays clickable, while a
        // 120-character one is shown in full with clicks turned off, so the toggle in onClick
        // never fires for it.
        if (!boardingModel.disclaimer.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.titleTwo)
            // Long disclaimers are collapsed behind a "see more" link
            if (boardingModel.disclaimer!!.length > 200) {
                showDisclaimer()
            } else {
                binding.titleTwo.isClickable = false
                binding.titleTwo.text = boardingModel.disclaimer
            }
        }
    }

    fun loadBoardingDetails() {
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full))
        // Both extras are force-unwrapped, so a missing doctor id throws here even though onCreate
        // checks only intent_id.
        viewModel.fetchPlan(intent.getStringExtra("intent_id")!!, intent.getStringExtra("intent_parent_id")!!,
            object : ActionListener() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full), false)
                    // The cast expects a BoardingModel on success; any other type throws
                    // ClassCastException.
                    boardingModel = data as BoardingModel
                    refreshUi()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    // Any fetch error closes the screen, and no message is shown from here.
                    onBackPressed()
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_button_skip -> {
                // RESULT_CANCELED together with the skipped flag lets the caller tell a skip apart
                // from a plain back press, which returns no data.
                setResult(RESULT_CANCELED, Intent().putExtra("intent_boarding_skipped", true))
                finish()
            }
            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(this, v)
                eventTracker.trackCarePlanOnboarding("DISHA OnB Get Started", boardingModel)
                // Request code 1 routes the result to onLauncherResult, and the whole model goes
                // along as an extra.
                launcher(1).launch(Intent(this, BoardingDetailsActivity::class.java)
                    .putExtra("intent_model", boardingModel)
                    .putExtra("intent_plan_code_name", intent.getStringExtra("intent_plan_code_name"))
                    .putExtra("intent_comeFrom", intent.getBooleanExtra("intent_comeFrom", false)))
            }
            R.id.id_text_disclaimer ->{
                // When expanded, showDisclaimer collapses the text again. When collapsed, the full
                // text is set with a "see less" label. The last value of the branch that runs
                // becomes the new state.
                isDisclaimerExpanded = if (isDisclaimerExpanded){
                    showDisclaimer()
                    false
                } else {
                    boardingModel.disclaimer?.let {
                        AppUtils.setTextWithSeeMore(binding.titleTwo, it, sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SEE_LESS).lowercase())
                    }
                    true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace covers only onCreate, including the early-finish path, and is stopped at the
        // end in both cases.
        val myTrace: Trace = FirebasePerformance.startTrace("onCreateBoardingStartTrace")
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("intent_id") == null) {
            finish()
        } else {
            binding = StartBoardingBinding.inflate(LayoutInflater.from(this))
            binding.setClickListener(this)
            setContentView(binding.root)
            setToolbarTitle("")
            // Scrolls to the top so the screen opens at the header.
            binding.scrollRoot.fullScroll(View.FOCUS_UP)
            loadBoardingDetails()
        }
        myTrace.stop()
    }

    override fun onDestroy() {
        // Cancels pending fetches so their callbacks don't reach views after destroy.
        viewModel.cancelAll()
        super.onDestroy()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // A canceled or data-less result leaves this screen open.
        if (resultCode != RESULT_OK || data == null) return
        val modelList = data.getParcelableArrayListExtra<Parcelable>("intent_model_list")
        // Only a non-empty list opens the explore screen, starting at position 0, and the finish
        // below still follows.
        if (!modelList.isNullOrEmpty()) launcher().launch(Intent(this, ExploreDishaCareActivity::class.java)
            .putExtra("intent_comeFrom", "Boarding Screen")
            .putExtra("intent_position", 0)
            .putParcelableArrayListExtra("intent_model_list", modelList))
        // The flag is read from the intent that launched this activity, not from the returned
        // data.
        if (!getIntent().getBooleanExtra("intent_boarding_skipped", false)) {
            CarePlanListFragment.getActionListener()?.onAction(true)
            DoctorDetailsFragment.getListener()?.onAction(true)
            CarePlanFragment.sharedActionCallback?.onAction(true)
        }
        // Finishes with RESULT_OK even after starting the explore screen.
        setResult(RESULT_OK)
        finish()
    }

}
