/*
 * Shows a list of SelectionModel items that AppointmentViewModel loads for one module type. When
 * the view is created, it picks a heading by type, attaches the shared adapter to the RecyclerView
 * and then starts the load. While loading, it shows a loading state in the adapter when
 * MyApplication.isConnected is true, and in a LoadingHelper over the whole view otherwise. refresh
 * hides whichever one the flag selects at that moment.
 */
package com.zalverel.patient.ui.frags

import adapters.DropdownAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LoadingHelper
import app.databinding.FaqFragmentBinding
import app.viewmodels.AppointmentViewModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.ApiUrls
import listeners.ActionListener

class ModuleDetailFragment : ChatFragBase() {
    private lateinit var binding: FaqFragmentBinding
    private val viewModel: AppointmentViewModel by viewModels()

    /**
     * A missing argument falls back to ApiUrls.secondCode, so newInstance is not the only way
     * to get a usable type.
     */
    private val moduleType: Int by lazy {
        requireArguments().getInt("intent_module_type", ApiUrls.secondCode)
    }

    /**
     * This needs requireView(), so it must not be touched before onCreateView returns; it is first
     * used in onHidden when offline.
     */
    private val stateViewHelper: LoadingHelper by lazy {
        val activity = requireActivity()
        LoadingHelper(requireView(), activity)
    }

    private val adapter = DropdownAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onEmptyState must run before onHidden so the adapter is attached before its loading
        // state and items are shown.
        onSelected()
        onEmptyState()
        onHidden()
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun onSelected() {
        super.onSelected()
        // Any other type value leaves both title and subtitle as they were.
        when (moduleType) {
            ApiUrls.firstCode -> AppUtils.setViewVisibility(binding.subtitle)
            ApiUrls.secondCode -> AppUtils.setViewVisibility(binding.title)
        }
    }

    override fun onHidden() {
        super.onHidden()
        if (MyApplication.isConnected) {
            adapter.showLoading()
        } else {
            stateViewHelper.showLoading()
        }
        viewModel.loadAppointments(moduleType, object : ActionListener() {
            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                refresh()
                if (moduleType == ApiUrls.firstCode || moduleType == ApiUrls.secondCode) {
                    AppUtils.setViewVisibility(binding.divider)
                }
                // This assumes loadAppointments passes an Array<SelectionModel> on success; any
                // other value throws ClassCastException here.
                val items = t as Array<SelectionModel>
                // Replaces whatever the adapter already holds.
                adapter.modelList.clear()
                adapter.modelList.addAll(items)
                adapter.refresh()
            }

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                // On error the adapter keeps its previous items; only the loading state is
                // cleared.
                refresh()
                AppUtils.showSnackbar(requireActivity(), msg)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The existing binding is reused, so a recreated view returns the same view tree with its
        // adapter contents intact.
        if (!::binding.isInitialized) {
            binding =
                FaqFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        return binding.root
    }

    private fun refresh() {
        if (MyApplication.isConnected)
            adapter.hideLoading()
        else
            stateViewHelper.hideLoading()
    }

    companion object {
        /**
         * The type is stored under the key that moduleType reads.
         */
        fun newInstance(moduleType: Int) = ModuleDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("intent_module_type", moduleType)
            }
        }
    }
}
