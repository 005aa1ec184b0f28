/*
 * Hosts a RecordsTabFragment in R.id.id_frag, built from 6 and the "intent_id" extra, under a
 * toolbar titled from "intent_title". The layout is set before setupRecordList so the fragment
 * container exists, and onCreate is timed by a performance trace.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import com.zalverel.patient.R
import app.tracker.RecordsTabFragment
import com.google.firebase.perf.FirebasePerformance

class ExploreRecordActivity : Hilt_ExploreRecordActivity() {

    fun setupRecordList() {
        val fragment = RecordsTabFragment
            .newInstance(6, intent.getStringExtra("intent_id"))
        supportFragmentManager.beginTransaction().replace(R.id.id_frag, fragment, "RecordList").commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val myTrace = FirebasePerformance.startTrace("onCreateExploreRecordTrace")
        super.onCreate(savedInstanceState)
        setContentView( R.layout.activity_explore_record)
        setToolbarTitle(intent.getStringExtra("intent_title"))
        setupRecordList()
        setupButtons()
        myTrace.stop()
    }
}
