/*
 * Wraps a CarePlanTasksFragment child that runs the actual search and switches between its results
 * and an empty state. initViews builds the child from the activity's intent extras and, if a
 * parent listener is already set, wires a listener that passes plain actions up and handles the
 * "is empty" action here. onSearchQuery and resetSearch forward to the child and toggle the
 * progress bar and right panel. onNetworkChanged receives the child's emptiness and records a
 * not-found analytics event.
 */
package app.tracker

import app.strings.ActionType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SearchContentFragmentBinding
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.ui.frags.BaseSearchFragment
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class SearchResultsFragment : BaseSearchFragment(), View.OnClickListener {

    //UI
    private lateinit var binding: SearchContentFragmentBinding
    /**
     * Assigned in initViews, so resetSearch and onSearchQuery throw if called before the view is
     * created.
     */
    private lateinit var upcomingFrag: CarePlanTasksFragment

    //Data
    private var parentListener: ActionListener? = null
    /**
     * Tracks whether the empty-search texts are already on screen; it is also sent with the
     * analytics event as isQueryAsked.
     */
    private var emptyStateShown = false
    /**
     * Kept only for the not-found analytics event.
     */
    private var searchQuery: String? = null

    fun resetSearch() {
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_progress_bar), false)
        upcomingFrag.refresh()
        AppUtils.setViewVisibility(binding.rightPanel, false)
    }

    fun onSearchQuery(query: String) {
        searchQuery = query
        AppUtils.setViewVisibility(binding.rightPanel, false)
        // The progress bar stays up until the child reports a result through the ACTION_IS_EMPTY
        // callback.
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_progress_bar))
        upcomingFrag.applySearch(query)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onNetworkChanged(status: Boolean) {
        super.onNetworkChanged(status)

        // The right panel is shown only when the results container is GONE.
        AppUtils.setViewVisibility(binding.rightPanel, binding.fragmentContainer.visibility == View.GONE)
        AppUtils.setViewVisibility(binding.leftPanel, false)
        if (status) {
            isRefreshing = false
            // isQueryAsked is read before the flag is set below. The first empty result after a
            // non-empty one reports false, and repeated empty results report true.
            eventTracker.trackSearchEvent(
                mixPanelEventsTracker.dishaSearchResultNotFound,
                requireActivity().intent.getParcelableExtra<CarePlanModel>("intent_model")!!,
                requireActivity().intent.getIntExtra("intent_module_type", 0),
                searchText = searchQuery,
                isQueryAsked = emptyStateShown
            )

            //Switch the empty state to the search texts once
            if (!emptyStateShown) {
                emptyStateShown = true
                binding.subtitleText.text = getString(R.string.string_message_inbox_empty_search_title)
                binding.titleText.text = getString(R.string.string_message_inbox_empty_search_description)
            }
        } else {
            // A non-empty result clears the flag, so the next empty result logs as a first one
            // again.
            emptyStateShown = false
        }
    }

    override fun initViews() {
        super.initViews()
        // Throws if the activity was started without intent_model.
        val model = requireActivity().intent.getParcelableExtra<CarePlanModel>("intent_model")!!
        upcomingFrag = CarePlanTasksFragment.create(
            model,
            requireActivity().intent.getIntExtra("intent_module_type", 0),
            0,
            requireActivity().intent.getIntExtra("intent_module_type", 0),
            requireActivity().intent.getIntExtra("intent_common_data", -1),
            true,
            true
        )
        // The tag is "upcoming", and replace makes sure only one child sits in the container.
        childFragmentManager.beginTransaction().replace(R.id.id_frag_upcoming, upcomingFrag, "upcoming").commit()

        //Forward child events to the parent listener
        val listener = parentListener
        // Only a listener set before initViews runs gets wired, so setParentListener must be
        // called before the view is created.
        if (listener != null) {
            upcomingFrag.setActionListener(object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    listener.onAction(any)
                }

                // Typed actions are handled here and are not forwarded to the parent.
                override fun onAction(any: Any, actionType: ActionType) {
                    super.onAction(any, actionType)
                    isRefreshing = false
                    AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_progress_bar), false)
                    if (actionType == ActionType.ACTION_IS_EMPTY) {
                        // The payload must be a Boolean for this action, or the cast throws.
                        val isEmpty = any as Boolean
                        // The container's visibility is set before onNetworkChanged, because that
                        // method reads it to decide the right panel.
                        AppUtils.setViewVisibility(binding.fragmentContainer, !isEmpty)
                        onNetworkChanged(isEmpty)
                    }
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {

        //Data Binding Init
        if (!this::binding.isInitialized) {
            binding = SearchContentFragmentBinding.inflate(LayoutInflater.from(requireContext()), group, false)
        }
        // Set on every view creation, even when the binding is reused.
        binding.setClickListener(this)
        return binding.root
    }

    fun setParentListener(parentListener: ActionListener) {
        this.parentListener = parentListener
    }

    override fun onClick(view: View?) {}
}
