/*
 * Lists care plans from CarePlanListViewModel in a CarePlanAdapter and shows a spinner while they
 * load. It remembers the last row the adapter reports. The submit button passes that plan to
 * removeCarePlan. Only on success does it open BoardingStartActivity with the plan's id, doctor id
 * and code name; a failure shows a snackbar.
 */
package com.zalverel.patient.ui.frags

import adapters.CarePlanAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragB2cCarePlanBinding
import app.strings.ActionType
import app.viewmodels.CarePlanListViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.ui.activities.BoardingStartActivity
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

/**
 * The care plans anyone may join (B2C). The plan picked in the list is joined by inviting the user to
 * it, and its onboarding starts. The listener hears whether the list is empty.
 */
class B2CCarePlanFrag : B2CCarePlanFragBase(), View.OnClickListener {

    private lateinit var binding: FragB2cCarePlanBinding
    private val viewModel: CarePlanListViewModel by viewModels()
    private var listener: ActionListener? = null
    private var selectedPlan: CarePlanModel? = null
    /**
     * Each row action overwrites selectedPlan, so the last tapped plan wins. Until a row is tapped
     * it stays null and submit does nothing.
     */
    private val adapter = CarePlanAdapter(object : ActionListener() {
        override fun onAction(any: Any) {
            super.onAction(any)
            selectedPlan = any as CarePlanModel
        }
    })

    companion object {
        fun newInstance(type: Int, listener: ActionListener): B2CCarePlanFrag {
            val fragment = B2CCarePlanFrag()
            val bundle = Bundle()
            bundle.putInt("intent_module_type", type)
            fragment.arguments = bundle
            // The listener is kept only in this field, not in the arguments. The calls below use
            // ?., so when no listener is set nothing is reported.
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so the same root is returned each time and
        // its click listener, layout manager and adapter are set again.
        if (!::binding.isInitialized)
            binding = FragB2cCarePlanBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plans reload every time the view is created.
        loadPlans()
    }

    private fun loadPlans() {
        adapter.showLoading()
        viewModel.fetchCarePlans(object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                val plans = any as Array<CarePlanModel>
                adapter.submitList(plans.toList())
                // Tells the host whether the list came back empty; for example, zero plans reports
                // true.
                listener?.onAction(plans.isEmpty(), ActionType.ACTION_IS_EMPTY)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                adapter.hideLoading()
                // A failed fetch is also reported as empty, after the spinner is hidden.
                listener?.onAction(true, ActionType.ACTION_IS_EMPTY)
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.id_button_submit) {
            selectedPlan?.let { joinPlan(it) }
        }
    }

    private fun joinPlan(plan: CarePlanModel) {
        // Without a connection the tap is dropped and no message is shown.
        if (!hasNetworkConnection()) return
        viewModel.removeCarePlan(plan, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                // The plan must have a doctorId here, or the !! throws before anything is
                // launched.
                launcher(1).launch(
                    BoardingStartActivity.createIntent(plan.id, plan.doctorId!!, plan.codeName, requireContext())
                )
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                AppUtils.showSnackbar(requireActivity(), message)
            }
        })
    }
}
