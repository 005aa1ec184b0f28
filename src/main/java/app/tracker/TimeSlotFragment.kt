package app.tracker

import adapters.TimeSlotAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.TimeListFragmentBinding
import app.strings.ActionType
import app.strings.ResourceKey
import app.viewmodels.AppointmentViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TimeModel
import com.zalverel.patient.ui.frags.CallFragBaseB
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import localization.TextLocalizer

class TimeSlotFragment: CallFragBaseB(), View.OnClickListener {

    companion object {
        /**
         * The listener is held only in a field and is not put in the bundle, so a fragment that
         * the system recreates from its arguments has a null listener, and every `listener?.` call
         * then does nothing.
         */
        fun newInstance(type: Int, id: String, selectedDate: String, appointmentType: String, commonDataTwo: String?, listener: ActionListener): TimeSlotFragment {
            val fragment = TimeSlotFragment()
            fragment.listener = listener
            val bundle = Bundle()
            bundle.putInt("intent_module_type", type)
            bundle.putString("intent_comeFrom", appointmentType)
            bundle.putString("intent_id", id)
            bundle.putString("intent_common_data", selectedDate)
            bundle.putString("intent_common_data_two", commonDataTwo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: TimeListFragmentBinding
    private var listener: ActionListener? = null
    private var commonDataTwo: String? = null
    private lateinit var adapter: TimeSlotAdapter
    /**
     * `refresh()` on this view model is called both before each slot load and again in
     * `onDestroy`.
     */
    private val viewModel34 by viewModels<AppointmentViewModel>()
    private var commonData: String = ""
    private var comeFrom: String = "VIDEOCONSULT"
    /**
     * Read lazily from the arguments, and it falls back to 0 when `newInstance` did not set the
     * key.
     */
    private val moduleType by lazy { requireArguments().getInt("intent_module_type", 0) }
    private val timeModels = ArrayList<TimeModel>()

    override fun onDestroy() {
        viewModel34.refresh()
        super.onDestroy()
    }

    /**
     * Only the appointment type and `commonDataTwo` change here; the selected date stays at what
     * `onCreate` read. The slots are then reloaded through `onHidden`.
     */
    fun updateAppointmentType(commonData: String?, appointmentType: String, commonDataTwo: String?) {
        this.comeFrom = appointmentType
        this.commonDataTwo = commonDataTwo
        onHidden()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before `onHidden`, because it creates `adapter`, and `onHidden` uses
        // `adapter` straight away.
        onEmptyState()
        comeFrom = requireArguments().getString("intent_comeFrom")!!
        onHidden()
    }

    override fun onNetworkChanged(isConnected: Boolean) {
        super.onNetworkChanged(isConnected)
        // The flag is forwarded unchanged with `ACTION_IS_EMPTY`, so the `onSuccess` and `onError`
        // callbacks in `onHidden` reuse this method to report whether the list is empty.
        listener?.onAction(isConnected, ActionType.ACTION_IS_EMPTY)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.chatList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.chatList.itemAnimator = DefaultItemAnimator()
        // The adapter gets a wrapping listener so that a tap on a slot reaches whatever parent
        // listener the fragment holds at that moment.
        adapter = TimeSlotAdapter(requireActivity(), timeModels, listener = object: ActionListener() {
            override fun onAction(item: Any) {
                super.onAction(item)
                listener?.onAction(item)
            }
        })
        binding.chatList.adapter = adapter
    }

    override fun onClick(v: View) {
        if (v.id == R.id.id_button_view_more) {
            // Each click flips the expanded state and swaps the button label, but
            // `ACTION_SEE_LESS` is sent only when the list expands.
            if (adapter.isExpanded()) {
                adapter.setExpanded(false)
                TextLocalizer.setText(binding.button15, ResourceKey.STRING_BUTTON_NAME_VIEW_MORE)
            } else {
                adapter.setExpanded(true)
                TextLocalizer.setText(binding.button15, ResourceKey.STRING_BUTTON_NAME_VIEW_LESS)
                listener?.onAction(true, ActionType.ACTION_SEE_LESS)
            }
        }
    }

    override fun onHidden() {
        super.onHidden()
        // The adapter and the shared `timeModels` list are emptied, and the button hidden, before
        // the load starts, so rows from an earlier load do not stay on screen.
        adapter.clearItems()
        AppUtils.setViewVisibility(binding.button15, false)
        timeModels.clear()
        viewModel34.refresh()
        // This local shadows the field: the `intent_id` value goes as the first id, and
        // `this.commonData` (the date from `onCreate`) goes after it.
        val commonData: String = requireArguments().getString("intent_id")!!
        viewModel34.loadAvailableSlots(timeModels, moduleType, commonData, this.commonData, comeFrom, commonDataTwo,object: ActionListener() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                adapter.setSelectedDate(this@TimeSlotFragment.commonData)
                // The button appears only when there are more than 8 slots. For example, 9 slots
                // make it visible and 8 hide it.
                binding.button15.visibility = if (timeModels.size > 8) View.VISIBLE else View.GONE
                listener?.onAction(timeModels.size, ActionType.ACTION_EXPLORE)
                // If `timeModels` is empty after the load, the listener receives `true` with
                // `ACTION_IS_EMPTY`.
                onNetworkChanged(timeModels.isEmpty())
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                // A failed load is reported the same way as an empty result, by sending `true`.
                onNetworkChanged(true)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        comeFrom = requireArguments().getString("intent_comeFrom")!!
        commonData = requireArguments().getString("intent_common_data")!!
        commonDataTwo = requireArguments().getString("intent_common_data_two")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An existing binding is reused when the view is created again, so the same binding object
        // survives later view recreations.
        if (!this::binding.isInitialized)
            binding = TimeListFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        return binding.root
    }

    fun refreshAdapter() {
        // Only the selection is reset; the slot items themselves are left as they are.
        adapter.resetSelection()
    }
}
