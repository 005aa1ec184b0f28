/*
 * Hosts a single TrackerEntryFragment, titled from the TrackerUIModel in the "intent_model" extra,
 * and routes the submit button to that fragment's submit. initViews first looks the fragment up by
 * the model's title as a tag, and creates and adds it only when none is found. A recreated
 * activity therefore reuses its existing fragment rather than stacking a second one. onCreate sets
 * the layout before initViews, because initViews finds its views by id in that layout.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.strings.ResourceKey
import app.tracker.TrackerEntryFragment
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.utilities.AppUtils
import com.google.firebase.perf.FirebasePerformance

class TrackerExploreActivity : TrackerExploreActivityBase() {
    /**
     * The !! throws if the activity is started without the "intent_model" extra.
     */
    private val trackerModel by lazy { intent.getParcelableExtra<TrackerUIModel>("intent_model")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateTrackerExploreTrace")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_frag)

        setToolbarTitle(TrackerListingActivity.getLabel(this, trackerModel.key))

        initViews()

        val shadowView: View = findViewById(R.id.id_view_shadow)
        AppUtils.setViewVisibility(shadowView)
        trace.stop()
    }

    override fun initViews() {
        super.initViews()

        val frag = supportFragmentManager.findFragmentByTag(trackerModel.title) as? TrackerEntryFragment
                ?: TrackerEntryFragment.createInstance(trackerModel,
                        intent.getParcelableExtra<TrackerModel>("intent_common_data")).also {
                    supportFragmentManager.beginTransaction()
                            .add(R.id.id_frag, it, trackerModel.title)
                            .commit()
                }

        AppUtils.setViewVisibility(findViewById<Button>(R.id.id_parent_button_bottom), false)

        (findViewById<Button>(R.id.id_button_submit)).apply {
            text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_UPDATE)

            setOnClickListener {
                // frag is captured once per initViews call, so each click submits the fragment
                // that was found or created in that call.
                frag.submit()
            }
        }
    }
}
