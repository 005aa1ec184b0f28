/*
 * Shows a paged list of reviews for the id and module type passed in through newInstance.
 * onViewCreated sets up the RecyclerView and adapter through onEmptyState, then calls onHidden for
 * the first page. Scrolling to the end calls onHidden again for the next page. The isAttached flag
 * blocks a second request while one is running. The isActive flag is cleared during a load and
 * then set from the view model's result, and it decides whether scrolling may ask for more. The
 * reviews list is shared by the adapter and the view model call, and onNetworkChanged switches the
 * screen between the list and the empty view.
 */
package app.tracker

import adapters.ReviewAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragReviewListBinding
import app.core.LoadingHelper
import app.viewmodels.ReviewViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.ui.frags.ReviewListFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class ReviewListFragment : ReviewListFragmentBase() {

    companion object {

        /**
         * The id and type are kept in the arguments bundle, which is where every later
         * requireArguments read gets them; a missing id makes the load in onHidden throw.
         */
        fun newInstance(id: String, type: Int): ReviewListFragment {
            return ReviewListFragment().apply {
                arguments = bundleOf(
                    Pair("intent_id", id),
                    Pair("intent_module_type", type)
                )
            }
        }
    }

    //Data
    private val reviews = arrayListOf<ReviewModel>()

    //UI
    private lateinit var binding: FragReviewListBinding
    /**
     * Lazy because requireView only works once the view exists; the first use happens in onHidden,
     * after onViewCreated.
     */
    private val helper by lazy { LoadingHelper(requireView(), requireActivity()) }
    private lateinit var adapter: ReviewAdapter

    //VM
    private val viewModel by viewModels<ReviewViewModel>()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {

        //Data Binding Init
        if (!this::binding.isInitialized) {
            // Inflated only once, so the same binding and views are reused if the view is created
            // again.
            binding = FragReviewListBinding.inflate(LayoutInflater.from(requireContext()), group, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set up before onHidden runs, because onHidden reads the lateinit
        // adapter.
        onEmptyState()

        //Trigger
        onHidden()
    }

    /**
     * A true status means nothing to show: the inbox empty view is shown and the list is hidden.
     * For module type 11, viewEmpty takes the list's visibility.
     */
    override fun onNetworkChanged(status: Boolean) {
        super.onNetworkChanged(status)

        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_inbox), status)
        AppUtils.setViewVisibility(binding.recyclerView, !status)
        if (requireArguments().getInt("intent_module_type", 0) == 11)
            AppUtils.setViewVisibility(binding.viewEmpty, !status)
        helper.hideLoading()
    }

    override fun onEmptyState() {
        super.onEmptyState()

        //Recycler View Init
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        // The adapter gets the same reviews list that onHidden passes to the view model, so loaded
        // items reach it without a copy.
        adapter = ReviewAdapter(requireArguments().getInt("intent_module_type", 0), reviews)
        binding.recyclerView.adapter = adapter

        //Pagination
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isActive) {
                    val totalItemCount = layoutManager.itemCount
                    // For example, with 20 items, the first visible item at 15 and 5 children on
                    // screen, 15 + 5 = 20 >= 20, so the next page is asked for.
                    val lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() + layoutManager.childCount

                    if (lastVisibleItemPosition >= totalItemCount) {
                        onHidden()
                    }
                }
            }
        })
    }

    override fun onHidden() {
        super.onHidden()
        // Loads only when online and when no other request is running.
        if (hasNetworkConnection() && !isAttached) {
            // The first page uses the full-screen loader; later pages use the progress bar of the
            // last loaded review.
            if (adapter.getCount() == 0) helper.showLoading()
            else helper.showLoading(progressBar = reviews[adapter.getCount() - 1].progressBar)

            isAttached = true
            // Turns off scroll paging until the result says whether more pages exist.
            isActive = false
            viewModel.saveReviews(requireArguments().getString("intent_id")!!,
                requireActivity().intent.getStringExtra("intent_common_data"),
                requireArguments().getInt("intent_module_type", 0), reviews, object : ActionListener() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    isAttached = false
                    // With no reviews, the adapter is left alone; a full refresh is used only when
                    // it had nothing before.
                    if (reviews.isNotEmpty()) {
                        if (adapter.getCount() == 0) {
                            adapter.refresh()
                        } else {
                            adapter.updateAfterLoad()
                        }
                    }
                    onNetworkChanged(reviews.isEmpty())
                    // The callback data must be a Boolean, or the cast throws; it decides whether
                    // scrolling can load another page.
                    isActive = data as Boolean
                }

                override fun onError(errorCode: Int, message: String?) {
                    super.onError(errorCode, message)
                    isAttached = false
                    // Paging is turned back on so the user can retry by scrolling, and the list
                    // stays visible.
                    isActive = true
                    AppUtils.showToast(requireContext(), message)
                    onNetworkChanged(false)
                }
            })
        }
    }

}
