/*
 * Shows saved history entries in a list fed by the view model's observable history, and reports
 * row picks and empty results to an outside listener. When the view is created, the list is wired
 * to the adapter first, and only then is the history observed. Each update refills the adapter and
 * shows or hides the filter area.
 */
package com.zalverel.patient.ui.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HistoryFragmentBinding
import app.images.DateUtils
import app.strings.ActionType
import app.viewmodels.HistoryViewModel
import adapters.HistoryAdapter
import com.zalverel.patient.jetpacks.entities.HistoryModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class HistoryFrag : HistoryFragBase(), View.OnClickListener {
    private var listener: ActionListener? = null
    private var moduleType = 0
    private val viewModel: HistoryViewModel by viewModels()
    private lateinit var binding: HistoryFragmentBinding
    private val models = ArrayList<HistoryModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            moduleType = requireArguments().getInt("intent_module_type", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list must have its layout manager and adapter before onHidden starts observing, so
        // the first update reaches an attached adapter.
        onEmptyState()
        onHidden()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreations, so a later onCreateView reuses the existing
        // view tree.
        if (!this::binding.isInitialized) {
            binding = HistoryFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        binding.setClickListener(this)
        return binding.root
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    fun addHistory(data: String) {
        // The entry is stamped with the current time when it is saved.
        viewModel.saveHistory(HistoryModel(data, DateUtils.now()))
    }

    override fun onNetworkChanged(isOff: Boolean) {
        super.onNetworkChanged(isOff)
        // The filter area is visible only while isOff is false. The same flag goes to the listener
        // as an empty signal.
        AppUtils.setViewVisibility(binding.filterContainer, !isOff)
        listener?.onAction(isOff, ActionType.ACTION_IS_EMPTY)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapter
        binding.historyList.isNestedScrollingEnabled = false
        binding.historyList.itemAnimator = DefaultItemAnimator()
    }

    override fun onClick(view: View?) {
        viewModel.refresh()
    }

    override fun onHidden() {
        super.onHidden()
        onNetworkChanged(false)
        viewModel.getHistory().observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.updateHistories(it)
            }
            // Null or empty counts as off: an empty list hides the filter and sends true, while
            // three entries show it and send false.
            onNetworkChanged(it == null || it.isEmpty())
        }
    }

    /**
     * Row clicks are cast to HistoryModel, and only their data string reaches the outer listener,
     * if one is set.
     */
    private val adapter = HistoryAdapter(models, object : ActionListener() {
        override fun onAction(item: Any) {
            super.onAction(item)
            listener?.onAction((item as HistoryModel).data)
        }
    })
}
