/*
 * Hosts ReviewListFragment in the common fragment layout with the bottom button bar hidden, for
 * the id passed as intent_id. onCreate finishes at once when that extra is missing, so
 * setupFragment only runs with a non-null id.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.widget.LinearLayout
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionLabel
import app.tracker.ReviewListFragment
import com.google.firebase.perf.FirebasePerformance

class ReviewListActivity : ReviewListInjector2() {

    override fun setupFragment() {
        super.setupFragment()
        val reviewFrag = ReviewListFragment
            .newInstance(intent.getStringExtra("intent_id")!!, intent.getIntExtra("intent_module_type", 2))
        supportFragmentManager.beginTransaction().replace(
            R.id.id_frag,
            reviewFrag,
            "Review Frag"
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val onCreateReviewList: Trace = FirebasePerformance.startTrace("onCreateReviewListTrace")
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("intent_id") == null) {
            finish()
        } else {
            setContentView(R.layout.activity_common_frag)
            AppUtils.setViewVisibility(findViewById<LinearLayout>(R.id.id_parent_button_bottom), false)
            setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.PATIENT_STORIES))
            setupFragment()
        }
        // The trace is stopped on both paths, including the early finish.
        onCreateReviewList.stop()
    }
}
