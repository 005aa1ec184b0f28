/*
 * Shows the user's doctors in a DoctorFrag and turns the shared submit button into an add-doctor
 * button. onCreate sets the layout and title, then initViews adds the fragment, attaches
 * DoctorListCallback and wires the button to the fragment's doctor search.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.widget.Button
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.DoctorFrag
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import listeners.ActionListener

class DoctorListActivity : DoctorListInjector2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateDoctorListTrace")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_frag)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.MY_DOCTOR))
        initViews()
        trace.stop()
    }

    override fun initViews() {
        super.initViews()
        // CreateReviewActivity uses the same value 6 as its default intent_module_type.
        val frag = DoctorFrag.newInstance(6)
        supportFragmentManager.beginTransaction().replace(R.id.id_frag, frag, sharedViewModel.getConfigForObject(ActionLabel.MY_DOCTOR)).commit()
        // The listener is set on the instance right after the transaction is scheduled. commit
        // runs asynchronously, so the fragment is not yet attached at this point.
        frag.setListener(DoctorListCallback())
        AppUtils.setViewVisibility(findViewById<Button>(R.id.id_parent_button_bottom), false)
        findViewById<Button>(R.id.id_button_submit).run{
            text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_ADD_DOCTOR)
            // The add-doctor button opens the doctor search, as the list's own add row does.
            setOnClickListener {
                frag.openSearchDoctors()
            }
        }
    }

    /**
     * Adds nothing to ActionListener: onAction with an action type only forwards to the base
     * implementation.
     */
    class DoctorListCallback : ActionListener() {
        override fun onAction(any: Any, actionType: ActionType) {
            super.onAction(any, actionType)
        }
    }
}
