/*
 * Shows a paged list of comments for the item named by the "intent_id" argument, with a panel that
 * opens and closes and a label giving the comment count. newInstance stores the ids and a flag in
 * the arguments and keeps the listener in a field. onCreateView inflates the binding, and
 * onViewCreated loads the user, builds the list and starts the first load. Each load goes through
 * the view model's saveReviews, which fills the shared reviews list, reports a count through
 * onAction and finishes with onSuccess or onError. The base-class flags isAttached and isActive
 * decide when scrolling may start another load.
 */
package app.tracker

import adapters.ReviewAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentBinding
import app.images.ImageLoader
import app.strings.ActionType
import app.strings.ResourceKey
import app.viewmodels.ReviewViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.ui.frags.CommentsFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import extensions.setLocalizedText

class CommentsFragment : CommentsFragmentBase(), View.OnClickListener {
    companion object {
        /**
         * The listener is kept only in a field set here, while the ids and the flag go into the
         * arguments bundle.
         */
        fun newInstance(
            id: String,
            extraId: String,
            comeFromAtStart: Boolean,
            listener: ActionListener
        ): CommentsFragment {
            val fragment = CommentsFragment()
            fragment.setListener(listener)
            val args = Bundle()
            args.putString("intent_id", id)
            args.putBoolean("intent_comeFrom", comeFromAtStart)
            args.putString("intent_common_data", extraId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in onCreateView, so every method that touches the views must run after it.
     */
    private lateinit var binding: CommentBinding
    private lateinit var adapter: ReviewAdapter
    private var listener: ActionListener? = null
    private val viewModel: ReviewViewModel by viewModels()

    /**
     * Set from the count the load reports and raised by one in addReview; it drives the label
     * text.
     */
    private var commentCount: Int = 0
    private lateinit var userModel: UserModel
    /**
     * The same list instance goes to the adapter and to saveReviews, so rows the view model adds
     * are what the adapter shows.
     */
    private var reviews: ArrayList<ReviewModel> = ArrayList()

    /**
     * For example, a count of 0 hides dateText, 1 gives "Comment" and "View comment", and 3 gives
     * "Comments 3" and "View all 3 comments"; a count of 0 leaves contentText unchanged.
     */
    private fun updateCommentButtons() {
        if (commentCount == 0) {
            AppUtils.setViewVisibility(binding.dateText, false)
        } else {
            AppUtils.setViewVisibility(this.binding.dateText)
            if (commentCount <= 1) {
                binding.contentText.text = "Comment"
                binding.dateText.text = "View comment"
            } else {
                binding.contentText.text = "Comments $commentCount"
                binding.dateText.text = "View all $commentCount comments"
            }
        }
    }

    /**
     * Hides the list and the header, makes the one-argument call on dateText, and tells the
     * listener false.
     */
    private fun hideCommentsPanel() {
        AppUtils.setViewVisibility(binding.list, false)
        AppUtils.setViewVisibility(binding.dateText)
        AppUtils.setViewVisibility(binding.header, false)
        listener?.onAction(false, ActionType.ACTION_IS_EMPTY)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelAll()
    }

    /**
     * Returns false when the back press was used to close an open panel, and true otherwise,
     * including before the view is ready.
     */
    fun handleBackPress(): Boolean {
        if (viewReady) {
            if (binding.header.visibility == View.VISIBLE) {
                hideCommentsPanel()
                return false
            }
        }
        return true
    }

    /**
     * Needs userModel and the adapter from onViewCreated; it stamps the current user's image and
     * name on the review before adding it.
     */
    fun addReview(type: Int, reviewModel: ReviewModel) {
        reviewModel.image = userModel.image
        reviewModel.name = userModel.name
        adapter.addReview(type, reviewModel)
        this.commentCount += 1
        updateCommentButtons()
        this.binding.nameText.setLocalizedText(ResourceKey.STRING_BUTTON_NAME_VIEW_COMMENT_HERE)
    }

    fun showCommentsPanel() {
        AppUtils.setViewVisibility(this.binding.list)
        AppUtils.setViewVisibility(binding.dateText, false)
        AppUtils.setViewVisibility(this.binding.header)
        listener?.onAction(true, ActionType.ACTION_IS_EMPTY)
    }

    /**
     * userModel must be set first because onSelected reads its imageUrl, and onEmptyState must
     * build the adapter before onHidden starts the load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userModel = userStorage.getUser()
        onEmptyState()
        onSelected()
        onHidden()
    }

    override fun onEmptyState() {
        super.onEmptyState()
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = linearLayoutManager
        adapter = ReviewAdapter(2, reviews)
        binding.list.adapter = adapter
        // Requests the next page once the end of the list comes into view
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isActive) {
                    val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    val totalItemCount = linearLayoutManager.itemCount
                    // With 20 items, 5 children and the last visible at 14, 14 + 5 = 19 is below
                    // 20, so nothing loads; at 15 the sum is 20 and a load starts before the true
                    // end.
                    if ((lastVisibleItem + linearLayoutManager.childCount) >= totalItemCount) {
                        onHidden()
                    }
                }
            }
        })
    }

    /**
     * Any other view that has this click listener asks the listener to add a comment.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_parent_button_close -> hideCommentsPanel()
            R.id.id_text_button_view -> showCommentsPanel()
            else -> {
                listener?.onAction(ActionType.ACTION_ADD)
            }
        }
    }

    override fun onSelected() {
        super.onSelected()
        ImageLoader.loadUserIcon(binding.avatar, userModel.imageUrl)
        // The flag is false when the argument is absent.
        if (requireArguments().getBoolean("intent_comeFrom", false)) {
            this.binding.nameText.setLocalizedText(ResourceKey.STRING_BUTTON_NAME_VIEW_COMMENT_HERE)
        }
    }

    override fun onHidden() {
        super.onHidden()
        // The isAttached flag keeps a second load from starting while one is in flight, and clearing
        // the isActive flag stops the scroll listener from asking again until the callback
        // re-enables it.
        if (hasNetworkConnection() && !isAttached) {
            isAttached = true
            isActive = false
            viewModel.saveReviews(
                requireArguments().getString("intent_id")!!,
                requireArguments().getString("intent_common_data"),
                2,
                reviews,
                object : ActionListener() {
                    // Only Int payloads change the count; other payloads are ignored here.
                    override fun onAction(o: Any, actionType: ActionType) {
                        super.onAction(o, actionType)
                        if (o is Int) {
                            commentCount = o
                            updateCommentButtons()
                        }
                    }

                    override fun onSuccess(o: Any?) {
                        super.onSuccess(o)
                        isAttached = false
                        if (reviews.isNotEmpty()) {
                            // An empty adapter is refreshed in full, while one that already has
                            // rows only gets the new ones.
                            if (adapter.getCount() == 0) adapter.refresh()
                            else adapter.updateAfterLoad()
                        }
                        onNetworkChanged(reviews.isEmpty())
                        // The payload must be a Boolean; it decides whether scrolling may ask for
                        // another page.
                        isActive = o as Boolean
                    }

                    override fun onError(errorCode: Int, message: String?) {
                        super.onError(errorCode, message)
                        // isActive stays false here, so scrolling asks for no more pages until
                        // onHidden runs again and succeeds.
                        isAttached = false
                        onNetworkChanged(false)
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A binding that already exists is kept when the view is created again.
        if (!this::binding.isInitialized) {
            binding = CommentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        binding.setClickListener(this)
        return binding.root
    }

    /**
     * Only newInstance calls this.
     */
    private fun setListener(listener: ActionListener?) {
        this.listener = listener
    }
}
