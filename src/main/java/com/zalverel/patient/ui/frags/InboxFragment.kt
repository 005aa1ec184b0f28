/*
 * Shows an inbox card that either offers pending care plan invitations or points the user toward a
 * doctor. onRefresh attaches a care plan list child and a B2C plan child; the list's callbacks
 * fill carePlans and record careEmpty, while onHidden observes the doctor list to set noDoctors.
 * onInitialize picks the title and button text from carePlans and noDoctors, and onNetworkChanged
 * picks which containers are visible. The button opens the invitation list when plans exist, and a
 * successful result for request code 1 asks the plan list to reload.
 */
package com.zalverel.patient.ui.frags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SelectCareBinding
import app.strings.ActionType
import app.viewmodels.DoctorListViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.ui.activities.AddDoctorActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.InvitationListActivity
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class InboxFragment : HistoryHiltFrag(), View.OnClickListener {
    private lateinit var binding: SelectCareBinding
    private val viewModel11: DoctorListViewModel by viewModels()
    /**
     * True when the observed doctor list is null or empty; it chooses between inviting a doctor
     * and asking one.
     */
    private var noDoctors = false
    private var carePlans = arrayListOf<CarePlanModel>()
    /**
     * Holds the last Boolean the plan list sent with ACTION_IS_EMPTY, and is reused as the
     * argument to onNetworkChanged after each update.
     */
    private var careEmpty = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onRefresh()
        onHidden()
    }

    override fun onInitialize() {
        super.onInitialize()
        binding.titleText.setText(
            if (carePlans.isNotEmpty()) getString(R.string.string_inbox_care_invitation_description)
            else getString(R.string.string_inbox_care_description)
        )
        // There are three outcomes: with plans the button says start onboarding, with no plans and
        // no doctors it says invite doctor, and otherwise it says ask doctor.
        binding.button.setText(
            getString(
                if (carePlans.isNotEmpty()) {
                    R.string.string_button_name_start_onboarding
                } else {
                    if (noDoctors) {
                        R.string.string_button_name_invite_doctor
                    } else R.string.string_button_name_ask_doctor
                }
            )
        )
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        super.onNetworkChanged(isNetworkAvailable)
        // In onRefresh this method is called with the plan list's empty flag as its argument. With
        // no plans, secondFragment follows the argument and container is hidden; with plans,
        // secondFragment is hidden and container follows the argument.
        if(carePlans.isEmpty()) {
            AppUtils.setViewVisibility(
                binding.secondFragment,
                isNetworkAvailable
            )
            AppUtils.setViewVisibility(binding.container, false)
        } else {
            AppUtils.setViewVisibility(binding.secondFragment, false)
            AppUtils.setViewVisibility(binding.container, isNetworkAvailable)
        }
        // scrollView is shown only when the argument is false.
        AppUtils.setViewVisibility(binding.scrollView,!isNetworkAvailable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if(!::binding.isInitialized) {
            // Inflated once and kept across view recreation.
            binding = SelectCareBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        binding.setClickListener(this)
       return (binding.root)
    }

    override fun onRefresh() {
        super.onRefresh()
        val plans = CarePlanListFragment.newInstance(9)
        childFragmentManager.beginTransaction().replace( R.id.id_frag, plans, "Plans")
            .replace(R.id.id_frag_b2c, B2CCarePlanFrag.newInstance(1, object : ActionListener() {}),
                "Plans").commit()
        plans.setListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                // ACTION_IS_EMPTY with a Boolean payload stores the value and applies it at once,
                // and any other payload type is ignored.
                if (actionType == ActionType.ACTION_IS_EMPTY && any is Boolean) onNetworkChanged(any.also { careEmpty = it })
                else if (actionType == ActionType.ACTION_UPDATE) {
                    // Each load brings all pending plans and replaces these. The payload must be an
                    // Array<CarePlanModel>, or the cast throws.
                    carePlans.clear()
                    carePlans.addAll(any as Array<CarePlanModel>)
                    // For example, an update with three plans switches the title and button to the
                    // invitation texts, and then visibility is recomputed from careEmpty.
                    onInitialize()
                    onNetworkChanged(careEmpty)
                }
            }
        })
    }
    override fun onClick(view: View?) {
        // The same handler serves every clickable view bound to this fragment, whatever its id.
        if (carePlans.isNotEmpty()) {
            // Request code 1 must match the check in onLauncherResult, which refreshes the plan
            // list.
            launcher(1).launch(
                Intent(
                    requireContext(),
                    InvitationListActivity::class.java
                ).putExtra("intent_module_type", 1)
                    .putParcelableArrayListExtra("intent_model_list", carePlans)
            )
        } else {
            // These start with startActivity, so no result comes back to onLauncherResult.
            if (noDoctors) startActivity(
                Intent(requireContext(), AddDoctorActivity::class.java)
            ) else startActivity(Intent(requireContext(), DoctorListActivity::class.java))
        }
    }

    override fun onHidden() {
        super.onHidden()
        // The observer is bound to viewLifecycleOwner, so it stops with the view, and every
        // emission recomputes the texts.
        viewModel11.getDoctors().observe(viewLifecycleOwner) { myDoctorModels ->
            noDoctors = myDoctorModels == null || myDoctorModels.isEmpty()
            onInitialize()
        }
    }

    override fun onLauncherResult(it: Int, result: Int, data: Intent?) {
        super.onLauncherResult(it, result, data)
        if(it == 1 && result == Activity.RESULT_OK) {
            // Sends ACTION_UPDATE through the listener that CarePlanListFragment returns
            // statically, and the call is skipped when that listener is null.
            CarePlanListFragment.getActionListener()?.onAction(true, ActionType.ACTION_UPDATE)
        }
    }
}
