/*
 * Builds the home screen as a host for four child fragments (care plan, follow-up appointment,
 * doctor invitation and appointment list) plus a row of shortcut buttons. onViewCreated calls
 * onRefresh, which creates fresh children, wires their callbacks and places them into their
 * containers in one transaction. Child events flow upward: explore actions from the care plan and
 * plain actions from the appointment list go to the listener set through setListener, while
 * emptiness reports decide which slots are visible. Each shortcut click logs an analytics event
 * and starts an activity through the base class launcher.
 */
package com.zalverel.patient.ui.frags

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import app.databinding.MainFragmentBinding
import app.strings.ActionType
import app.tracker.AppointmentConfirmFragment
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.ui.activities.CreateOrderActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.ReminderActivity
import com.zalverel.patient.ui.activities.TrackerActivity
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import javax.inject.Inject

class HomeFragment : HomeFragmentBase(), View.OnClickListener {
    private lateinit var carePlanFrag: CarePlanFragment
    /**
     * Stays null until the first onRefresh, so addAppointment and onPermissionResult do nothing
     * before then.
     */
    private var appointmentFrag: AppointmentFragment? = null
    private var invitationFrag: DoctorDetailsFragment? = null
    private lateinit var binding : MainFragmentBinding
    @Inject
    lateinit var firebaseUtils: AnalyticsTracker
    /**
     * Receives events forwarded from children; while null, the safe calls skip forwarding.
     */
    private var listener: ActionListener? = null

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated once and kept, so a recreated view gets the same root back.
        if (!::binding.isInitialized) binding = MainFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onRefresh()
        onSelected()
    }
    override fun onRefresh() {
        super.onRefresh()
        // Each refresh swaps in a new care plan instance, and resetCarePlan and the coach button
        // act on the current one. Before the first refresh this lateinit field is unset, and those
        // calls would throw.
        carePlanFrag = CarePlanFragment()
        carePlanFrag.setActionCallbackListener(object : ActionListener(){
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                // Only ACTION_EXPLORE is passed upward, with the extra argument 2; other care plan
                // actions stop here.
                if(actionType == ActionType.ACTION_EXPLORE) listener?.onAction(any, ActionType.ACTION_EXPLORE, 2)
            }
        })
        // Kept local and captured by the appointment listener below, which calls onHidden on it.
        val followUpFragment = AppointmentConfirmFragment()
        appointmentFrag = AppointmentFragment.newInstance(5)
        invitationFrag = DoctorDetailsFragment().also {
            it.setListener(object : ActionListener(){
                override fun onAction(any: Any, actionType: ActionType) {
                    super.onAction(any, actionType)
                    // A false ACTION_IS_EMPTY payload, meaning invitations exist, makes the care
                    // plan update its plans visibility. A true payload is ignored, and a
                    // non-Boolean payload makes the cast throw.
                    if(actionType == ActionType.ACTION_IS_EMPTY && !(any as Boolean)) carePlanFrag.updateViewPlansVisibility()
                }
            })
        }

        // All four containers are filled in one transaction, and replace drops any child left from
        // an earlier refresh.
        childFragmentManager.beginTransaction().replace(R.id.id_frag_care, carePlanFrag, "Careplan")
            .replace(R.id.id_frag_follow_up, followUpFragment, "Follow up appointment")
            .replace(R.id.id_frag_invitation, invitationFrag!!, "invitationFrag")
            .replace(R.id.id_frag_appointment, appointmentFrag!!, "HomeAppointment").commit()
        // Plain actions pass straight to the outer listener, and emptiness reports swap the
        // appointment and follow-up slots.
        appointmentFrag?.setListener(object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                listener?.onAction(any)
            }

            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                if(actionType == ActionType.ACTION_IS_EMPTY){
                    // Without appointments the follow-up card takes the appointment slot
                    val isEmpty = any as Boolean
                    // For example, isEmpty true hides the appointment slot and shows the follow-up
                    // slot, and false does the reverse.
                    AppUtils.setViewVisibility(
                        binding.root.findViewById(R.id.id_frag_appointment),
                        !isEmpty
                    )
                    AppUtils.setViewVisibility(
                        binding.root.findViewById(R.id.id_frag_follow_up),
                        isEmpty
                    )
                    // The follow-up child is told to refresh only when it becomes the visible
                    // slot.
                    if (isEmpty) followUpFragment.onHidden()
                }
            }
        })
    }

    fun resetCarePlan(){
        carePlanFrag.openExploreDisha(0)
    }

    fun addAppointment(appointmentModel: AppointmentModel) {
        // Ignored before the first refresh, because appointmentFrag is still null.
        appointmentFrag?.updateItem(appointmentModel)
    }

    override fun onPermissionResult(requestCode: String, granted: Boolean, id: Int) {
        super.onPermissionResult(requestCode, granted, id)
        // Permission results also go to the appointment list child, which may have made the
        // request.
        appointmentFrag?.onPermissionResult(requestCode, granted, id)
    }
    override fun onClick(v: View) {
        when(v.id) {
            // Every shortcut answers to two view ids, the parent button and its text, with the
            // same action.
            R.id.id_parent_button_book, R.id.id_text_button_appointment -> {
                firebaseUtils.logEventWithParams("Home", "HomeFeature", "BookAppointmentClicked")
                launcher().launch(
                    Intent(
                        requireContext(),
                        DoctorListActivity::class.java
                    )
                )
            }
            R.id.id_parent_button_order, R.id.id_text_button_order -> {
                firebaseUtils.logEventWithParams("Home", "HomeFeature", "OrderMedicineClicked")
                launcher().launch(
                    Intent(
                        requireContext(),
                        CreateOrderActivity::class.java
                    )
                )
            }
            R.id.id_parent_button_reminder, R.id.id_text_button_reminder -> {
                firebaseUtils.logEventWithParams("Home", "HomeFeature", "SetReminderClicked")
                launcher().launch(
                    Intent(
                        requireContext(),
                        ReminderActivity::class.java
                    )
                )
            }
            R.id.id_parent_button_tracker, R.id.id_text_button_tracker -> {
                firebaseUtils.logEventWithParams("Home", "HomeFeature", "HealthTrackerClicked")
                launcher().launch(
                    Intent(
                        requireContext(),
                        TrackerActivity::class.java
                    )
                )
            }
            // The coach image logs nothing and delegates to the current care plan child.
            R.id.id_image_coach -> carePlanFrag.openHealthCoach()

            else -> {}
        }
    }

}
