/*
 * Runs a post-onboarding confirmation screen. A percent counter climbs from 0 to 100. Unless the
 * intent flag intent_comeFrom is set, the boarding is saved meanwhile and care plans are fetched
 * 1.5 seconds after the save succeeds. Every timed step is a Runnable posted to one main-thread
 * Handler, and onDestroy removes all four so none runs after the activity is gone. When the
 * counter completes, a first care plan with an intro URL leads to a video player and revealed
 * content; otherwise the submit button appears. Every exit path sends a tracking event, and most
 * return the fetched plans to the caller as the result.
 */
package com.zalverel.patient.ui.activities

import app.prefs.DialogUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.utilities.AppUtils
import app.core.LoadingHelper
import app.databinding.BoardingSuccessBinding
import app.images.ImageLoader
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance
import app.strings.ActionType
import app.strings.ResourceKey
import app.tracker.PlayerFragment
import app.viewmodels.CarePlanListViewModel
import app.viewmodels.CarePlanScreenViewModel

/**
 * Boarding success activity.
 * Shows a progress loading and then displays a message confirming the boarding was successful.
 */
class BoardingSuccessActivity : BoardingSuccessActivityBase(), View.OnClickListener {

    private lateinit var binding: BoardingSuccessBinding

    /**
     * Required extra: the non-null assertion throws on first access if intent_model is missing,
     * and onCreate reads it immediately.
     */
    private val boardingModel by lazy { intent.getParcelableExtra<BoardingModel>("intent_model")!! }
    /**
     * Set only by showPlayer, so it stays null until a plan with an intro URL has been loaded.
     */
    private var playerFragment: PlayerFragment? = null
    private val boardingViewModel: CarePlanScreenViewModel by viewModels()
    private val loadingHelper by lazy { LoadingHelper(activity = this) }
    private val carePlanViewModel: CarePlanListViewModel by viewModels()

    /**
     * Main-looper handler that owns every delayed step; each Runnable posted to it is removed in
     * onDestroy.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Sent as isPlanSelect with tracking events; set from AppUtils.isCarePlanAdded in onCreate and
     * again after the boarding save succeeds.
     */
    private var isVideoEligible = true

    /**
     * Filled by fetchCarePlans and returned by finishWithResult; only element 0 is ever checked
     * for an intro URL.
     */
    private val carePlanList: ArrayList<CarePlanModel> = arrayListOf()

    private fun trackExit(exitAction: String) {
        // The player position is in milliseconds and is truncated to whole seconds, so 12750 ms
        // reports 12; with no player the value is 0.
        val videoEndSec = playerFragment?.getPlayer()?.let { (it.currentPosition / 1000).toInt() } ?: 0
        eventTracker.trackCarePlanOnboarding(
            "DISHA OnB Show Me",
            boardingModel,
            hashMapOf(),
            exitAction,
            videoEndSec,
            isPlanSelect = isVideoEligible
        )
    }

    /**
     * Posted when the player reports ACTION_UPDATE with true; adds the shadow under frameOne and
     * shows the submit button.
     */
    private val showShadowRunnable =
            Runnable {
                binding.frameOne.setBackgroundResource(R.drawable.style_shadow_down_dark)
                AppUtils.setViewVisibility(findViewById(R.id.id_button_submit))
            }
    /**
     * Posted 1 s after the counter finishes when a video is available; swaps the details and
     * submit button for the player area, then toggles playback through updatePlayerVisibility.
     */
    private val revealContentRunnable =
            Runnable {
                AppUtils.setViewVisibility(binding.frameTwo)
                AppUtils.setViewVisibility(binding.divider)

                AppUtils.setViewVisibility(findViewById(R.id.id_parent_details), false)
                AppUtils.setViewVisibility(findViewById(R.id.id_button_submit), false)

                updatePlayerVisibility()
            }
    private val progressRunnable = Runnable { animateProgress() }
    private val submitRunnable = Runnable {
        fetchCarePlans(false)
    }

    /**
     * With showProgress true (a submit tap), a successful non-empty load finishes the activity.
     * With false (the timed call after the save), it only opens the player when the first plan has
     * an intro URL.
     */
    private fun fetchCarePlans(showProgress: Boolean) {
        if (showProgress) {
            loadingHelper.showLoading(findViewById(R.id.id_button_submit))
        }
        setLoading(true)
        carePlanViewModel.loadCarePlanPage(9, -1, boardingModel.planId, object : ActionListener() {
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                DialogUtils.dismissProgressDialog()
                setResult(Activity.RESULT_OK)
                setLoading(false)
                // Appends rather than replaces, so the list keeps any plans from an earlier call.
                this@BoardingSuccessActivity.carePlanList.addAll(o as Array<CarePlanModel>)

                // An empty result goes through onError, so loading is cleared and a snackbar is
                // shown.
                if (carePlanList.isNotEmpty()) {
                    if (showProgress) {
                        loadingHelper.hideLoading(findViewById(R.id.id_button_submit))
                        finishWithResult()
                    } else {
                        val carePlan: CarePlanModel = carePlanList[0]
                        val videoUrl = carePlan.introUrl

                        if (!videoUrl.isNullOrEmpty()) {
                            showPlayer()
                        }
                    }
                } else onError(0, "")
            }

            override fun onError(requestId: Int, message: String?) {
                super.onError(requestId, message)
                setLoading(false)
                if (showProgress) loadingHelper.hideLoading(findViewById(R.id.id_button_submit))
                AppUtils.showSnackbar(this@BoardingSuccessActivity, message)
            }
        })
    }

    /**
     * Reads the state before toggling. If the video was playing, it is about to pause, so the
     * tinted divider and icon are shown; otherwise both are cleared and playback resumes.
     */
    private fun updatePlayerVisibility() {
        if (playerFragment!!.isPlaying) {
            binding.divider.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAppBarTransparency))
            AppUtils.setViewVisibility(binding.iconImage)
        } else {
            binding.divider.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            AppUtils.setViewVisibility(binding.iconImage, false)
        }
        playerFragment?.togglePlayback()
    }

    private fun finishWithResult() {
        // Returns the plans under intent_model_list with RESULT_OK; an empty list is still sent.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("intent_model_list", carePlanList))
        finish()
    }

    private fun scheduleProgress() {
        // One tick every 50 ms, so 100 ticks make the counter take at least about 5 seconds.
        mainHandler.postDelayed(progressRunnable, 50)
    }

    fun showPlayer() {
        val carePlan: CarePlanModel = carePlanList[0]
        // Callers reach here only after checking that the first plan's intro URL is non-empty, so
        // the assertion holds for them.
        val videoUrl = carePlan.introUrl!!
        if (isDestroyed) return
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, which matters because this runs from an asynchronous callback.
        playerFragment = PlayerFragment.newInstance(videoUrl, true).also {
            supportFragmentManager.beginTransaction()
                .replace(R.id.id_frag_player, it, "Player frag")
                .commitAllowingStateLoss()
            it.setParentListener(object : ActionListener() {
                override fun onAction(any: Any, actionType: ActionType) {
                    super.onAction(any, actionType)
                    if (actionType == ActionType.ACTION_UPDATE && any is Boolean && any) {
                        mainHandler.post(showShadowRunnable)
                    }
                }
            })
        }
    }

    override fun setupButtons() {
        super.setupButtons()
        findViewById<Button>(R.id.id_button_submit).apply {
            // Hidden at start; animateProgress or showShadowRunnable make it visible later.
            visibility = View.GONE
            text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_SHOW_ME)
        }
    }

    fun bindContent() {
        AppUtils.setViewVisibility(binding.progressBar)
        AppUtils.setViewVisibility(binding.titleText)

        binding.progressBar.max = 100
        binding.progressBar.progress = 0
        binding.titleText.text = "0%"
        binding.subtitleText.text = boardingModel.endDescription
        ImageLoader.loadImageCropped(binding.animation, boardingModel.endBanner)


        // Loading stays on until animateProgress reaches 100 or a care plan request ends.
        setLoading(true)
        scheduleProgress()
    }

    fun fetchBoardingDetails() {
        // Skipped when intent_comeFrom is true, so then no save happens and no care plans are
        // fetched automatically; the flag passed to saveBoarding below is therefore always false.
        if (!intent.getBooleanExtra("intent_comeFrom", false)) {
            DialogUtils.showProgressDialog(this)
            boardingViewModel.saveBoarding(boardingModel, boardingModel.doctorId!!, intent.getBooleanExtra(
                "intent_comeFrom", false), object : ActionListener() {
                override fun onSuccess(o: Any?) {
                    super.onSuccess(o)
                    isVideoEligible = AppUtils.isCarePlanAdded(boardingModel.planId)
                    eventTracker.trackCarePlanOnboarding(
                        "DISHA OnBoarding",
                        boardingModel,
                        hashMapOf(),
                        isPlanSelect = isVideoEligible
                    )
                    DialogUtils.dismissProgressDialog()
                    setResult(Activity.RESULT_OK)
                    // Delays the care plan fetch by 1.5 s. Whether its result arrives before or
                    // after the counter reaches 100 decides whether animateProgress sees the
                    // plans.
                    mainHandler.postDelayed(submitRunnable, 1500)
                }

                override fun onError(requestId: Int, message: String?) {
                    super.onError(requestId, message)
                    DialogUtils.dismissProgressDialog()
                    // A failed save closes the screen with RESULT_CANCELED.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            })
        }
    }

    override fun onBackPressed() {
        trackExit("back_pressed")
        // Without intent_comeFrom the plans are returned as the result; otherwise the default back
        // handling applies.
        if (!intent.getBooleanExtra("intent_comeFrom", false))
            finishWithResult()
        else super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_button_submit -> {
                // Reports no_video only when a plan exists and its intro URL is null or empty; the
                // empty-list case and the video case both count as viewed.
                val exitAction = when {
                    carePlanList.isEmpty() -> "viewed"
                    carePlanList.isNotEmpty() && carePlanList[0].introUrl.isNullOrEmpty() -> "no_video"
                    else -> "viewed"
                }
                trackExit(exitAction)
                // With no plans yet, fetch them with a spinner on the button; a successful fetch
                // then finishes the activity.
                if (carePlanList.isEmpty()) fetchCarePlans(true)
                else finishWithResult()
            }
            R.id.id_view_player, R.id.id_image_player -> updatePlayerVisibility()
            R.id.id_image_cancel -> {
                trackExit("dismiss")
                if (!intent.getBooleanExtra("intent_comeFrom", false))
                    finishWithResult()
                else finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateBoardingSuccessTrace")
        super.onCreate(savedInstanceState)
        binding = BoardingSuccessBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)

        // Must run before bindContent and fetchBoardingDetails; boardingModel is first read here,
        // so a missing planId throws.
        isVideoEligible = AppUtils.isCarePlanAdded(boardingModel.planId!!)
        bindContent()
        fetchBoardingDetails()
        setupButtons()
        trace.stop()
    }

    override fun onDestroy() {
        mainHandler.removeCallbacks(submitRunnable)
        mainHandler.removeCallbacks(progressRunnable)
        mainHandler.removeCallbacks(showShadowRunnable)
        mainHandler.removeCallbacks(revealContentRunnable)
        super.onDestroy()
    }

    // Advances the progress by one percent per tick; once complete, shows the result content.
    private fun animateProgress() {
        // Final tick: swaps the counter for the result text and animation.
        if (binding.progressBar.progress >= 100) {
            AppUtils.setViewVisibility(binding.bodyText)
            AppUtils.setViewVisibility(binding.subtitleText, false)
            if (intent.getBooleanExtra("intent_comeFrom", false))
                binding.bodyText.text = boardingModel.title!!
            else
                binding.bodyText.text = boardingModel.endTitle
            setLoading(false)
            AppUtils.setViewVisibility(binding.progressBar, false)
            AppUtils.setViewVisibility(binding.titleText, false)
            AppUtils.setViewVisibility(binding.animation)
            // carePlanList is still empty here if the delayed fetch has not returned. In that case
            // the submit button is shown, and a later successful fetch can still open the player.
            if(carePlanList.isNotEmpty()) {
                val introUrl = carePlanList[0].introUrl

                // The video is revealed only for a new boarding, where intent_comeFrom is false.
                if (!introUrl.isNullOrEmpty() && !intent.getBooleanExtra("intent_comeFrom", false))
                    mainHandler.postDelayed(revealContentRunnable, 1000)
                else
                    AppUtils.setViewVisibility(findViewById(R.id.id_button_submit))
            } else AppUtils.setViewVisibility(findViewById(R.id.id_button_submit))
            AppUtils.setViewVisibility(binding.layoutTwo, false)
            AppUtils.setViewVisibility(binding.layoutFour, false)
            AppUtils.setViewVisibility(binding.layoutThree, false)
        } else {
            // For example, progress 41 becomes 42 and the label reads 42%, then the next tick is
            // scheduled.
            binding.progressBar.progress++
            binding.titleText.text = "${binding.progressBar.progress}%"
            scheduleProgress()
        }
    }
}
