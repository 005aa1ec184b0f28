/*
 * Shows a doctor's reviews in a horizontal pager with buttons to write a review or open the full
 * list. When the view is created, the pager is set up first and loading starts after it:
 * saveReviews is handed the shared reviewModels list, and fetchReviews reports whether the user
 * has already reviewed. The pager adapter reads reviewModels directly, so every change to that
 * list must be followed by refreshReviews. That call notifies the adapter, updates the count in
 * the title and reports the count to the parent listener.
 */
package app.tracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.DoctorReviewFragmentBinding
import app.strings.ResourceKey
import app.viewmodels.ReviewViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.ui.activities.CreateReviewActivity
import com.zalverel.patient.ui.activities.FeedbackSuccessActivity
import com.zalverel.patient.ui.activities.ReviewListActivity
import com.zalverel.patient.ui.frags.ListFragBaseB
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import extensions.setLocalizedText

class DoctorReviewsFragment : ListFragBaseB(), View.OnClickListener {

    private lateinit var binding: DoctorReviewFragmentBinding
    private lateinit var reviewAdapter: ReviewPagerAdapter
    private var doctorModel: DoctorModel? = null
    private var parentListener: ActionListener? = null
    private val viewModel: ReviewViewModel by viewModels()
    private var reviewModels = arrayListOf<ReviewModel>()
    /**
     * Read lazily from the host activity's intent; it is null when the extra is absent, and the !!
     * uses in onHidden would then throw.
     */
    private val intentId by lazy { requireActivity().intent.getStringExtra("intent_id") }

    override fun onDestroy() {
        // Cancels pending view-model work before teardown so no callbacks try to touch the binding
        // afterwards.
        viewModel.cancelAll()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: onErrorState creates reviewAdapter, and the loading callbacks started
        // by onHidden call refreshReviews, which uses that adapter.
        onErrorState()
        onHidden()
    }

    override fun onErrorState() {
        super.onErrorState()
        // Each call builds a fresh adapter and re-attaches the tabs, whose configuration callback
        // sets no tab text.
        reviewAdapter = ReviewPagerAdapter()
        binding.reviewViewpager.adapter = reviewAdapter
        binding.reviewViewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        TabLayoutMediator(binding.tabLayout2, binding.reviewViewpager) { _, _ -> }.attach()
    }

    override fun onClick(v: View) {
        if (isAttached) return
        when (v.id) {
            // Request code 1 is the one onLauncherResult checks for. Writing a review is not
            // offered when the activity's module type is 10.
            R.id.id_button_review -> if (!isSpecialModule) launcher(1).launch(
                Intent(requireContext(), CreateReviewActivity::class.java)
                    .putExtra("intent_id", intentId)
                    .putExtra("intent_model", doctorModel)
                    .putExtra("intent_module_type", 6)
            )
            R.id.id_button_view_all -> {
                // Assumes setDoctorModel was called before any click, otherwise the !! throws.
                eventTracker.trackPatientStoriesViewed(doctorModel!!.userName, doctorModel!!.name)
                launcher().launch(Intent(requireContext(), ReviewListActivity::class.java)
                    .putExtra("intent_id", intentId)
                    .putExtra("intent_module_type", 6))
            }
        }
    }

    private fun refreshReviews() {
        // Appends the count in brackets to the configured label, so three reviews give the label
        // followed by "[3]".
        binding.reateAndReviewTitle.setLocalizedText(
            sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_PATIENTS_STORIES) +
                    "[${reviewModels.size}]"
        )
        AppUtils.setViewVisibility(binding.submitReviewButton, true)
        AppUtils.setViewVisibility(binding.headerLayout, true)
        // The divider follows the write-review section, which fetchReviews may have hidden.
        AppUtils.setViewVisibility(binding.viewL2, binding.contentLayout.visibility == View.VISIBLE)
        reviewAdapter.notifyDataSetChanged()
        parentListener?.onAction(reviewModels.size)
    }

    override fun onHidden() {
        // On success the list is shown only when it has entries; an empty list or an error hides
        // the whole header.
        viewModel.saveReviews(intentId!!, null, 6, reviewModels, object : ActionListener() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                if (reviewModels.isNotEmpty()) refreshReviews()
                else AppUtils.setViewVisibility(binding.headerLayout, false)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                super.onError(errorCode, errorMsg)
                AppUtils.setViewVisibility(binding.headerLayout, false)
            }
        })
        viewModel.fetchReviews(intentId!!, object : ActionListener() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                if (!isSpecialModule) {
                    // Hide the "write a review" section once the user has already reviewed
                    val reviewed = data as Boolean
                    AppUtils.setViewVisibility(binding.contentLayout, !reviewed)
                    AppUtils.setViewVisibility(binding.viewL2, !reviewed)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Keeps an already inflated binding, so a recreated view reuses the same layout objects.
        if (!this::binding.isInitialized) {
            binding = DoctorReviewFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        binding.setClickListener(this)
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Only results from the create-review launch (code 1) that return OK with data are
        // handled.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_create_review), false)
            val model = data.getParcelableExtra<ReviewModel?>("intent_model")!!
            // The rating is truncated to Int before the check, so 4.7 is tested as 4. The review
            // is added only when isValidPosition returns false.
            if (!FeedbackSuccessActivity.isValidPosition(model.rating.toInt())) {
                // Prepending puts the new review at pager position 0 and pushes the others right.
                reviewModels.add(0, model)
                refreshReviews()
            }
        }
    }

    fun setParentListener(parentListener: ActionListener) {
        this.parentListener = parentListener
    }

    fun setDoctorModel(doctorModel: DoctorModel) {
        this.doctorModel = doctorModel
    }

    /**
     * Read from the activity intent each time it is used, defaulting to 0 when the extra is
     * missing.
     */
    private val isSpecialModule
        get() = requireActivity().intent.getIntExtra("intent_module_type", 0) == 10

    companion object

    private inner class ReviewPagerAdapter : FragmentStateAdapter(this@DoctorReviewsFragment) {

        // The pager shows at most the first four reviews
        override fun getItemCount() = if (reviewModels.size <= 4) reviewModels.size else 4

        override fun createFragment(position: Int) = ReviewDetailFragment.newInstance(reviewModels[position])

        /**
         * Ids come from object identity, so each ReviewModel instance keeps its own page fragment
         * even after a prepend shifts positions.
         */
        override fun getItemId(position: Int) = System.identityHashCode(reviewModels[position]).toLong()

        /**
         * Only the visible window of at most four is checked. When a fifth review is prepended,
         * the old fourth no longer matches, so its fragment is discarded.
         */
        override fun containsItem(itemId: Long) =
            reviewModels.take(itemCount).any { System.identityHashCode(it).toLong() == itemId }
    }
}
