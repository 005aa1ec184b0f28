/*
 * Shows two time-slot lists, with index 0 placed in the morning container and index 1 in the
 * evening container, and tells a parent listener about them. The Factory puts the request strings
 * in the arguments and keeps the listener in a field. onRefresh reads those arguments to build
 * both TimeSlotFragment instances, each with its own ActionListener. Each list reports whether it
 * is empty and when it has loaded. Empty reports drive the shared morningEmpty and eveningEmpty
 * flags that onNetworkChanged turns into view visibility. Load reports reach the parent only once
 * both loaded flags are set, and refreshInbox clears those flags for the next round.
 */
package app.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.LoadingHelper
import app.databinding.FragSlotBinding
import app.images.DateUtils
import listeners.ActionListener
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.HiltInjectedFragmentX0
import com.zalverel.patient.utilities.AppUtils

class InboxFragment : HiltInjectedFragmentX0() {

    private var eveningFragment: TimeSlotFragment? = null
    private var morningFragment: TimeSlotFragment? = null
    private lateinit var binding: FragSlotBinding

    private var morningEmpty = false
    private var eveningEmpty = false
    private var listener: ActionListener? = null
    private var morningLoaded = false
    private var eveningLoaded = false
    private var loadingHelper: LoadingHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once and reused, so a recreated view returns the same root
        // and keeps its earlier visibility state.
        if(!this::binding.isInitialized) {
            binding = FragSlotBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loadingHelper exists, so the hideLoading() inside does nothing here. It only
        // applies visibility from the empty flags, which both start false.
        onNetworkChanged(false)
        loadingHelper = LoadingHelper(requireView(), requireActivity())
        loadingHelper?.showLoading()
        onRefresh()
        val descriptionSuffix = getString(R.string.string_message_inbox_empty_description_timelist)
        // The Factory always stores a non-null dateTime here, so the !! only fails if the fragment
        // was built without the Factory.
        val dateRaw = requireArguments().getString("intent_common_data")!!
        val formatted = DateUtils.formatDate(dateRaw, false)
        binding.subtitleText.text = "$descriptionSuffix $formatted"
    }

    override fun onNetworkChanged(connected: Boolean) {
        super.onNetworkChanged(connected)
        loadingHelper?.hideLoading()
        // The container gets a true flag only when both lists reported empty; each other view
        // follows one list's empty flag.
        AppUtils.setViewVisibility(binding.container, (eveningEmpty && morningEmpty))
        AppUtils.setViewVisibility(binding.titleText, !eveningEmpty)
        AppUtils.setViewVisibility(binding.actionText, !morningEmpty)
        AppUtils.setViewVisibility(binding.fragmentContainer1, !eveningEmpty)
        AppUtils.setViewVisibility(binding.fragmentContainer2, !morningEmpty)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Arguments are read again on every refresh, so both children always get the values given
        // to the Factory. The address may be null and is passed without !!.
        morningFragment = TimeSlotFragment.newInstance(
            0,
            requireArguments().getString("intent_id")!!,
            requireArguments().getString("intent_common_data")!!,
            requireArguments().getString("intent_comeFrom")!!,
            requireArguments().getString("intent_common_data_two"),
            object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    // An action in one list makes the other list refresh its adapter before the
                    // parent listener hears of it.
                    eveningFragment?.refreshAdapter()
                    listener?.onAction(any)
                }

                override fun onAction(any: Any, actionType: ActionType) {
                    super.onAction(any, actionType)
                    if(actionType == ActionType.ACTION_IS_EMPTY) {
                        // For ACTION_IS_EMPTY the payload must be a Boolean, or this cast throws.
                        morningEmpty = any as Boolean
                        if(!morningEmpty) {
                            AppUtils.setViewVisibility(binding.actionText, !morningEmpty)
                        }
                        onNetworkChanged(false)
                    }
                    else {
                        // For example, if morning reports first, nothing is forwarded. Evening's
                        // report then finds morningLoaded true and forwards its own payload. Later
                        // reports are forwarded each time until refreshInbox clears the flags.
                        morningLoaded = true
                        // Forward only once both lists have reported
                        if(eveningLoaded) {
                            listener?.onAction(any, actionType)
                        }
                    }
                }
            }
        )
        eveningFragment = TimeSlotFragment.newInstance(
            1,
            requireArguments().getString("intent_id")!!,
            requireArguments().getString("intent_common_data")!!,
            requireArguments().getString("intent_comeFrom")!!,
            requireArguments().getString("intent_common_data_two"),
            object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    morningFragment?.refreshAdapter()
                    listener?.onAction(any)
                }

                override fun onAction(any: Any, actionType: ActionType) {
                    super.onAction(any, actionType)
                    if(actionType == ActionType.ACTION_IS_EMPTY) {
                        eveningEmpty = any as Boolean
                        AppUtils.setViewVisibility(binding.titleText, !eveningEmpty)
                        onNetworkChanged(false)
                    }
                    else {
                        eveningLoaded = true
                        if(morningLoaded) {
                            listener?.onAction(any, actionType)
                        }
                    }
                }
            }
        )
        // The same instances are kept in the fields, so the cross-refresh calls above reach the
        // fragments shown. commit() runs the transaction later, not immediately.
        childFragmentManager.beginTransaction().replace(R.id.id_frag_morning, morningFragment!!, "Morning Frag").replace(R.id.id_frag_evening, eveningFragment!!, "Evening Frag").commit()
    }

    fun refreshInbox(dateTime: String?, type: String, addressId: String?) {
        // Clearing these makes the next load report wait for both lists again. The empty flags are
        // kept until the children report again.
        morningLoaded = false
        eveningLoaded = false
        // This may be called before onCreateView, when there is no binding to hide yet.
        if(this::binding.isInitialized) {
            AppUtils.setViewVisibility(binding.container, false)
            AppUtils.setViewVisibility(binding.titleText, false)
            AppUtils.setViewVisibility(binding.actionText, false)
            AppUtils.setViewVisibility(binding.fragmentContainer1, false)
            AppUtils.setViewVisibility(binding.fragmentContainer2, false)
        }
        // The parent gets ACTION_EXPLORE with payload 0 before the children start their update.
        listener?.onAction(0, ActionType.ACTION_EXPLORE)
        loadingHelper?.showLoading()
        morningFragment?.updateAppointmentType(dateTime, type, addressId)
        eveningFragment?.updateAppointmentType(dateTime, type, addressId)
    }

    companion object Factory {

        /**
         * The listener goes in a field, not the Bundle. Only the four strings travel as arguments.
         */
        fun newInstance(entityId: String, dateTime: String, type: String, addressId: String?, listener: ActionListener): InboxFragment {
            val inbox = InboxFragment()
            inbox.listener = listener
            val bundle = Bundle()
            bundle.putString("intent_comeFrom", type)
            bundle.putString("intent_id", entityId)
            bundle.putString("intent_common_data", dateTime)
            bundle.putString("intent_common_data_two", addressId)
            inbox.arguments = bundle
            return inbox
        }

    }
}
