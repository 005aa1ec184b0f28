/*
 * Hosts a DietTrackerFragment for one tracker, built from the intent_model TrackerUIModel and the
 * intent_common_data TrackerModel extra. The toolbar title is derived from the model's key, and
 * the submit button, relabelled as update, passes submission to the fragment.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.widget.Button
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.utilities.AppUtils
import app.strings.ResourceKey
import app.tracker.DietTrackerFragment

class DietExploreActivity : DietExploreInjector2() {

    /**
     * Read on first use. The intent_model extra must be present, because !! throws on a missing
     * one.
     */
    private val trackerUIModel by lazy { intent.getParcelableExtra<TrackerUIModel>("intent_model")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateDietExploreTrace")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_frag)
        setToolbarTitle(TrackerDietActivity.getDietTabTitle(this, trackerUIModel.key))
        initViews()
        AppUtils.setViewVisibility(findViewById(R.id.id_view_shadow))
        trace.stop()
    }

    override fun initViews() {
        super.initViews()
        val frag = DietTrackerFragment.newInstance(trackerUIModel, intent.getParcelableExtra<TrackerModel>("intent_common_data"))
        // replace swaps out any fragment already in id_frag, such as one restored after
        // recreation, so only the new one is shown. The fragment's tag is the model's title.
        supportFragmentManager.beginTransaction().replace(R.id.id_frag, frag, trackerUIModel.title).commit()
        AppUtils.setViewVisibility(findViewById<Button>(R.id.id_parent_button_bottom), false)
        findViewById<Button>(R.id.id_button_submit).run{
            text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_UPDATE)
            setOnClickListener {
                frag.submit()
            }
        }
    }
}
