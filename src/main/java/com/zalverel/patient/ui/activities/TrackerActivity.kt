/*
 * Builds a two-column grid of health trackers, each pairing a key with a configured label, an icon
 * and a background, and opens a screen chosen by the key when one is tapped. An "intent_position"
 * extra can open one tracker at once, but only on a fresh start, not after the activity is
 * recreated. Trackers opened that way set a flag that is kept in the saved state. When that flag
 * is set, the launched screen's result is handed back as this activity's result and the activity
 * closes. The binding must be inflated before the grid is built.
 */
package com.zalverel.patient.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import adapters.TrackerItemAdapter
import analytics.AnalyticsTracker
import listeners.ActionListener
import app.databinding.TrackerActivityBinding
import com.google.firebase.perf.FirebasePerformance
import app.strings.ActionLabel
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.utilities.ApiUrls

/**
 * Also serves as the click handler given to the binding in onCreate, so clicks routed through it
 * open help.
 */
class TrackerActivity : TrackerActivityBase(), View.OnClickListener {

    private lateinit var binding: TrackerActivityBinding

    lateinit var firebaseUtils: AnalyticsTracker

    private lateinit var modelList: ArrayList<TrackerUIModel>

    /**
     * True when onCreate received saved state, which stops the deep link from opening its tracker
     * a second time.
     */
    private var isRestored = false

    /**
     * Decides whether onLauncherResult passes the result on and finishes.
     */
    private var deepLinkOpened = false

    /**
     * Rebuilds modelList on every call and reads binding, so it may only run after onCreate
     * inflates it.
     */
    fun loadTrackerModels() {
        val list = arrayOf(
            TrackerUIModel("bmi", sharedViewModel.getConfigForObject(ResourceKey.WEIGHT_TRACKER), R.drawable.icon_vd_bmi, R.drawable.background_tracker_bmi),
            TrackerUIModel("bp", sharedViewModel.getConfigForObject(ActionLabel.BLOOD_PRESSURE), R.drawable.icon_vd_bp, R.drawable.background_tracker_bp),
            TrackerUIModel("sugarLevel", sharedViewModel.getConfigForObject(ActionLabel.BLOOD_SUGAR), R.drawable.icon_vd_blood_sugar, R.drawable.background_tracker_blood_sugar),
            TrackerUIModel("temperature", sharedViewModel.getConfigForObject(ActionLabel.TEMPERATURE), R.drawable.icon_vd_temp, R.drawable.background_tracker_temperature),
            TrackerUIModel("spo2", sharedViewModel.getConfigForObject(ActionLabel.OXYGEN_SATURATION_LEVEL), R.drawable.icon_vd_spo2, R.drawable.background_tracker_spo2),
            TrackerUIModel("pulse", sharedViewModel.getConfigForObject(ActionLabel.PULSE), R.drawable.icon_vd_pulse, R.drawable.background_tracker_pulse)
        )

        // Copies the array into a mutable list so the optional trackers can be appended; list
        // order is grid order, and index 0 is "bmi".
        modelList = arrayListOf(*list)

        // The diet, discharge and pregnancy timeline tiles are appended only when this call
        // returns true.
        if (sharedViewModel.updateFlag("is_diet_tracker_visible", true)) {
            modelList.add(TrackerUIModel("diet", sharedViewModel.getConfigForObject(ActionLabel.DIET), R.drawable.icon_vd_diet, R.drawable.background_tracker_diet))
            modelList.add(TrackerUIModel("discharge", sharedViewModel.getConfigForObject(ActionLabel.VAGINAL_DISCHARGE), R.drawable.icon_vd_discharge, R.drawable.background_tracker_discharge))
            modelList.add(TrackerUIModel("pregnancy_timeline", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_PREGNANCY_TIMELINE), R.drawable.icon_vd_preg_timeline, R.drawable.background_pregnancy_timeline))
        }

        // A deep-linked position opens its tracker directly; height, weight and bmi all open the first one
        intent.getStringExtra("intent_position")?.takeIf { !isRestored }?.let {

            when (it) {
                "weight", "height", "bmi" -> {
                    openTracker(modelList[0], true)
                }
                else -> {
                    // A key with no tile, such as "diet" when the extra tiles were not added,
                    // opens nothing and just shows the grid.
                    modelList.find { item -> item.key == intent.getStringExtra("intent_position") }?.also { model ->
                        openTracker(model, true)
                    }
                }
            }
        }

        val listener = object : ActionListener() {
            override fun onAction(t: Any) {
                super.onAction(t)
                // Any object other than a TrackerUIModel passed here throws ClassCastException.
                val model = t as TrackerUIModel
                openTracker(model, false)
            }
        }

        val adapter = TrackerItemAdapter(0, modelList, listener)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@TrackerActivity, 2)
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * The parameter is nullable, but only an explicit true counts as a deep link.
     */
    private fun openTracker(model: TrackerUIModel, isDeepLink: Boolean? = false) {
        firebaseUtils.logEvent("Tracker_${model.key.uppercase()}")
        tempStorage.setSelectedKey(model.key)
        // The flag is never cleared here, so once it is set, every later launcher result closes
        // this activity.
        if (isDeepLink == true) deepLinkOpened = true

        val launcher = launcher(0)
        // Three keys have their own screens, and bp, sugarLevel and the other vital keys all go to
        // the listing screen; the timeline gets a screen name instead of the model.
        when (model.key) {
            "discharge" -> {
                Intent(this, TrackerDischargeActivity::class.java)
                    .putExtra("intent_model", model)
                    .putExtra("intent_deep_data", isDeepLink)
                    .also { launcher.launch(it) }
            }
            "diet" -> {
                Intent(this, TrackerDietActivity::class.java)
                    .putExtra("intent_model", model)
                    .putExtra("intent_deep_data", isDeepLink)
                    .also { launcher.launch(it) }
            }
            "pregnancy_timeline" -> {
                Intent(this, TimelineActivity::class.java)
                    .putExtra("intent_deep_screen_name", "Home Screen")
                    .putExtra("intent_deep_data", isDeepLink)
                    .also { launcher.launch(it) }
            }
            else -> {
                Intent(this, TrackerListingActivity::class.java)
                    .putExtra("intent_model", model)
                    .putExtra("intent_deep_data", isDeepLink)
                    .also { launcher.launch(it) }
            }
        }
    }

    /**
     * Ignores which view was clicked, so every click routed here opens the same help screen.
     */
    override fun onClick(v: View?) {
        Intent(this, HelpActivity::class.java)
            .putExtra("intent_module_type", ApiUrls.secondCode)
            .also { startActivity(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateTrackerTrace")
        super.onCreate(savedInstanceState)
        isRestored = savedInstanceState != null
        // Restores the flag so that a deep-linked flow still closes after recreation.
        deepLinkOpened = savedInstanceState?.getBoolean("state_deep_link_opened") == true

        binding = TrackerActivityBinding.inflate(LayoutInflater.from(this))
        binding.setClickHandler(this)
        setContentView(binding.root)

        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.HEALTH_TRACKER))

        loadTrackerModels()
        // The trace covers only inflation and grid setup.
        trace.stop()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // A normal tap returns to the grid; a deep-linked launch forwards the child's result code
        // and data to the caller.
        if (deepLinkOpened) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("state_deep_link_opened", deepLinkOpened)
    }
}
