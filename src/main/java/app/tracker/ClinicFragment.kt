/*
 * Loads the clinics for the id passed in the arguments through AppointmentViewModel and shows them
 * either as one clinic's address in a header or as a selectable list. When the view is created,
 * onEmptyState first sets up the list with the current array (empty on first load), and then
 * onHidden starts the request. Its success callback replaces the array, marks the first clinic
 * selected, picks the header or list layout, and reports that first clinic to the registered
 * listener. onNetworkChanged sets the container's visibility and also forwards a flag to the
 * listener as ACTION_IS_EMPTY. The binding is inflated once and reused whenever the view is
 * recreated.
 */
package app.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ClinicAdapter
import app.databinding.ClinicFragmentBinding
import app.strings.ActionType
import app.viewmodels.AppointmentViewModel
import com.zalverel.patient.jetpacks.entities.ClinicModel
import com.zalverel.patient.ui.frags.ClinicFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class ClinicFragment : ClinicFragmentBase() {
    /**
     * Replaced whenever the view model returns data, and read by both onInitialize and
     * onEmptyState.
     */
    var clinics: Array<ClinicModel> = emptyArray()

    private var listener: ActionListener? = null
    var selectedId = 0
    private lateinit var binding: ClinicFragmentBinding

    private val viewModel: AppointmentViewModel by viewModels()

    override fun onDestroy() {
        viewModel.refresh()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        onEmptyState()
        onHidden()
    }

    override fun onInitialize() {
        super.onInitialize()
        // Reads clinics[0], so the array must not be empty; the success callback calls this only
        // when exactly one clinic arrived.
        AppUtils.setViewVisibility(binding.headerText)

        binding.headerText.text = clinics[0].address
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        super.onNetworkChanged(isNetworkAvailable)
        AppUtils.setViewVisibility(binding.container, !isNetworkAvailable)
        listener?.onAction(isNetworkAvailable, ActionType.ACTION_IS_EMPTY)
    }

    override fun onEmptyState() {
        super.onEmptyState()

        // Each call builds a new adapter and layout manager, so the list is rebuilt from the
        // current array, first empty at view creation and then again once more than one clinic
        // arrives.
        binding.clinicList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = ClinicAdapter(object : ActionListener() {
            override fun onAction(sender: Any, type: ActionType, data: Any) {
                super.onAction(sender, type, data)
                // Expects the adapter to send an Int as data; any other type throws
                // ClassCastException here.
                selectedId = data as Int
                listener?.onAction(sender)
            }
        })

        // Taken from the adapter before setClinics runs, so this holds the adapter's initial
        // position, not a clinic from the new data.
        selectedId = adapter.getSelectedPosition()
        AppUtils.setViewVisibility(binding.clinicList)
        adapter.setClinics(clinics)
        binding.clinicList.adapter = adapter
    }


    override fun onHidden() {
        super.onHidden()

        // Uses the id stored by newInstance; the !! throws if the fragment was created without it.
        viewModel.loadDoctorAppointments(requireArguments().getString("intent_id")!!,
            object : ActionListener() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    clinics = data as Array<ClinicModel>
                    // The first clinic is preselected; a single clinic is shown without the list
                    if (clinics.isNotEmpty()) {
                        clinics[0].selected = true
                        if (clinics.size > 1)
                            onEmptyState()
                        else
                            onInitialize()

                        listener?.onAction(clinics[0])
                    }

                    // Runs even when the array is empty. Two clinics give false, so the container
                    // call receives true; an empty result gives true.
                    onNetworkChanged(clinics.isEmpty())
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    // A failed request is handled like an empty result: the container call gets
                    // false and the listener gets true.
                    onNetworkChanged(true)
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View? {
        // Because of this check, later calls return the same view tree. It is inflated without
        // attaching, so the fragment manager adds it to the parent.
        if (!this::binding.isInitialized) {
            binding = ClinicFragmentBinding.inflate(
                LayoutInflater.from(requireContext()), parent,
                false
            )
        }

        return binding.root
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    companion object Factory {
        /**
         * The id is stored under "intent_id", which is the key onHidden reads.
         */
        fun newInstance(id: String): ClinicFragment {
            val frag = ClinicFragment()
            val bundle = Bundle()
            bundle.putString("intent_id", id)
            frag.arguments = bundle
            return frag
        }
    }
}
