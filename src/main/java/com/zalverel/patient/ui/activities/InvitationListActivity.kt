/*
 * Shows a list of care plan invitations by hosting DoctorDetailsFragment in the common fragment
 * layout. onCreate sets the layout and toolbar title, then setupFragment reads the CarePlanModel
 * list, swaps in the fragment and hides the bottom button container, so it needs the layout
 * already set.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import app.strings.ActionLabel
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.DoctorDetailsFragment
import com.zalverel.patient.utilities.AppUtils
import com.google.firebase.perf.FirebasePerformance

class InvitationListActivity : InvitationListActivityBase() {

    override fun setupFragment() {
        super.setupFragment()

        // Get the array from intent
        val dataArray = intent.getParcelableArrayListExtra<CarePlanModel>("intent_model_list")
        // The !! throws if the launcher did not put a list under "intent_model_list".
        val fragment2 = DoctorDetailsFragment.newInstance(dataArray!!)
        supportFragmentManager.beginTransaction()
            .replace(R.id.id_frag, fragment2, sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_CARE_PLAN_INVITATION))
            .commit()
        AppUtils.setViewVisibility(findViewById(R.id.id_parent_button_bottom), false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace spans layout, title and fragment setup, stopping once all have run.
        val trace = FirebasePerformance.startTrace("onCreateInvitationListTrace")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_frag)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.CARE_PLAN_INVITATION))
        setupFragment()
        trace.stop()
    }
}
