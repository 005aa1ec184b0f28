/*
 * Hosts a discharge tracker fragment in a shared single-fragment layout and lets a bottom button
 * save it under the tracker's key. onCreate sets the layout and title before calling initViews,
 * which needs both the views and the trackerModel read from the intent.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.strings.ResourceKey
import app.tracker.DischargeTrackerFragment
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.utilities.AppUtils
import com.google.firebase.perf.FirebasePerformance

class VaginalDischargeExploreActivity : com.zalverel.patient.ui.activities.VaginalDischargeExploreActivityBase() {
    private val trackerModel by lazy {
        intent.getParcelableExtra<TrackerUIModel>("intent_model")!!
    }

    override fun initViews() {
        super.initViews()
        // Reuses the fragment already in R.id.id_frag after recreation; only when none exists is a
        // new one built with the optional "intent_common_data" model and added, tagged with the
        // tracker title.
        val frag = (supportFragmentManager.findFragmentById(R.id.id_frag) as? DischargeTrackerFragment)
            ?: DischargeTrackerFragment.newInstance(trackerModel, intent.getParcelableExtra<TrackerModel>("intent_common_data")).also {
                supportFragmentManager.beginTransaction().add(R.id.id_frag, it, trackerModel.title).commit()
            }
        val btnCta = findViewById<View>(R.id.id_parent_button_bottom)
        AppUtils.setViewVisibility(btnCta, false)
        val button = findViewById<Button>(R.id.id_button_submit)
        button.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_UPDATE)
        // The click calls saveTracker on whichever fragment was found or created above.
        button.setOnClickListener { frag.saveTracker(trackerModel.key) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val mTrace = FirebasePerformance.startTrace("onCreateVaginalDischargeExploreTrace")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_frag)
        setTitle(TrackerListingActivity.getLabel(this, trackerModel.key))
        initViews()
        AppUtils.setViewVisibility(findViewById(R.id.id_view_shadow))
        mTrace.stop()
    }
}
