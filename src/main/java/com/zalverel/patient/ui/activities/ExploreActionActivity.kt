/*
 * Shows the actions of one care plan in a CarePlanActionsFragment, with a day header and a
 * progress bar above it. The plan comes from the launching intent or, if absent, is fetched from
 * CarePlanApi by parent id. Either path adds one to activeDay and then runs initScreen, which sets
 * the title and attaches the fragment. The fragment reports progress through an ActionListener,
 * and updates are written into the plan and returned as the activity result.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.images.DateUtils
import app.databinding.ExploreActivityBinding
import app.dialogs.WeekSortBottomSheet
import app.remote.CarePlanApi
import app.strings.ActionType
import app.strings.ResourceKey
import app.tracker.CarePlanActionsFragment
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.utilities.AppUtils
import javax.inject.Inject
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance

class ExploreActionActivity : ExploreActionInjector(), View.OnClickListener {
    @Inject
    lateinit var repo: CarePlanApi
    private lateinit var binding: ExploreActivityBinding
    /**
     * Stays null until the intent or the fetch supplies a plan; the later methods dereference it
     * with !!, so they may run only after that.
     */
    private var carePlan: CarePlanModel? = null
    /**
     * Assigned in loadContent, so it exists only once a plan has been set and initScreen has run.
     */
    private lateinit var frag: CarePlanActionsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateExploreActionTrace")
        super.onCreate(savedInstanceState)
        binding = ExploreActivityBinding.inflate(LayoutInflater.from(this))
        binding.setClickHandler(this)
        setContentView(binding.root)
        val model = intent.getParcelableExtra<CarePlanModel>("intent_model")
        if(model != null) {
            carePlan = model
            carePlan?.apply {
                // Both sources get the same +1 before the screen is built, so a plan arriving with
                // activeDay 0 is shown and sorted as day 1.
                activeDay += 1
            }
            initScreen()
        } else {
            fetchCarePlans()
        }
        trace.stop()
    }

    private fun fetchCarePlans() {
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_progress_bar), true)
        // Only the first plan of the returned page is used; an error closes the activity.
        repo.loadCarePlanPage(9, -1, intent.getStringExtra("intent_parent_id"), object : ActionListener() {
            override fun onSuccess(response: Any?) {
                super.onSuccess(response)
                AppUtils.setViewVisibility(findViewById<View>(R.id.id_progress_bar), false)
                val carePlans = response as Array<CarePlanModel>
                // On an empty page carePlan stays null and nothing is attached, leaving the screen
                // empty but open.
                if (carePlans.isNotEmpty()) {
                    carePlan = carePlans[0]
                    carePlan?.apply {
                        activeDay += 1
                    }
                    initScreen()
                }
            }

            override fun onError(errCode: Int, errResp: String?) {
                super.onError(errCode, errResp)
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_progress_bar), false)
                finish()
            }
        })
    }

    fun loadContent() {
        frag = CarePlanActionsFragment.newInstance(carePlan!!, intent.getIntExtra("intent_common_data", -1))
        supportFragmentManager.beginTransaction().replace(R.id.id_frag, frag, "Action Frag").commit()
        frag.setActionListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType)
                binding.progressBar.max = variable as Int
                // The fragment's third argument is the total and its first is subtracted from it:
                // with 10 and 3 the bar gets max 10 and progress 7, and the label ends in "7/10".
                binding.progressBar.progress = variable - any as Int
                binding.secondaryText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_TODAY_TRACK_PROGRESS) + " " + binding
                        .progressBar.progress + "/" + binding.progressBar.max
                // Other action types only refresh the header; only updates change the plan and the
                // result.
                if (actionType == ActionType.ACTION_UPDATE) {
                    // The second task holds the tracked progress
                    if (carePlan!!.taskModels.size > 1) {
                        carePlan!!.taskModels[1].totalCount = binding.progressBar.max
                        carePlan!!.taskModels[1].count = binding.progressBar.progress
                        // The result carries the edited plan and the caller's intent_position,
                        // which defaults to 0.
                        setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", carePlan).putExtra("intent_position", intent.getIntExtra("intent_position", 0)))
                    }
                }
            }
        })
    }

    private fun initScreen() {
        // Any intent_common_selector value other than -1 hides the sort control.
        if (intent.getIntExtra("intent_common_selector", -1) != -1) {
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_sort), false)
        }
        mixPanelEventsTracker.trackEvent("DISHA Action Click", intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen")
        setToolbarTitle(carePlan!!.title)
        loadContent()
    }

    override fun onDestroy() {
        repo.cancelRequests()
        super.onDestroy()
    }

    override fun setToolbarTitle(title: String?) {
        super.setToolbarTitle(title)
        // The header shows the plan's formatted active day rather than the passed title, so
        // carePlan must already be set.
        binding.primaryText.text = DateUtils.formatDay(carePlan!!.activeDay)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.id_parent_sort -> {
                // Sorting needs at least two days; the chosen value collapses the app bar and is
                // handed to the fragment's applySort.
                if (carePlan != null && carePlan!!.activeDay > 1) {
                    val sortBottomSheet = WeekSortBottomSheet()
                    sortBottomSheet.show(carePlan!!.activeDay, 0, frag.selectedPosition(), supportFragmentManager, object : ActionListener() {
                        override fun onAction(data: Any) {
                            super.onAction(data)
                            binding.appBar.setExpanded(false, true)
                            frag.applySort(data as Int)
                        }
                    })
                }
            }
        }
    }

    override fun onBackPressed() {
        if(carePlan != null) {
            // This result replaces any one set by an update, so intent_position is not sent back
            // here.
            setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", carePlan))
        }
        super.onBackPressed()
    }
}
