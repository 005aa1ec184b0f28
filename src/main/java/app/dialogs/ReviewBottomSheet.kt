/*
 * Shows a bottom-sheet dialog where the user picks a one-to-five star rating and can type a
 * message, then submits it after a two-second loading delay. show stores the ReviewModel and
 * displays the sheet. onViewCreated wires the listeners through onRetry and paints the stars. A
 * submit click passes validateInput, and submitReview then posts submitRunnable, which after 2000
 * ms calls onSubmitResult and then dismisses the sheet. The touch listener, validateInput and
 * submitReview all write to reviewModel, while isReady marks a pending submission until
 * onSubmitResult or onDestroyView clears it.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import app.core.LoadingHelper
import app.databinding.AppReviewSheetBinding
import app.images.DateUtils
import app.images.IntentHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.ui.activities.FeedbackSuccessActivity
import com.zalverel.patient.utilities.AppUtils

class ReviewBottomSheet : InjectedFragmentThree(), View.OnClickListener {
    private lateinit var binding: AppReviewSheetBinding
    private lateinit var reviewModel: ReviewModel
    /**
     * Lazy because requireView only succeeds once the view exists; it is first used from click
     * handling, after the view is created.
     */
    private val helper by lazy { LoadingHelper(requireView(), requireActivity()) }
    /**
     * With no argument, the Handler binds to the Looper of the thread constructing the fragment,
     * so the delayed submission runs on that thread.
     */
    private val handler = Handler()
    /**
     * Inside the lambda, this is the enclosing sheet. Keeping a single runnable instance lets
     * onDestroyView cancel it with removeCallbacks.
     */
    private val submitRunnable = Runnable { dismissDelayed(this) }
    /**
     * Reacts to every touch event on a star, not only taps, and consumes it by returning true. Any
     * view other than the four named ones, in practice icon2, gives 5.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        when(v) {
            binding.icon4 -> reviewModel.rating = 1.0f
            binding.icon6 -> reviewModel.rating = 2.0f
            binding.icon5 -> reviewModel.rating = 3.0f
            binding.icon3 -> reviewModel.rating = 4.0f
            else -> reviewModel.rating = 5.0f
        }
        updateStarRatings()
        return@OnTouchListener true
    }

    /**
     * Set in the constructor so the style is in place before onCreateDialog builds the dialog.
     */
    init {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Shows the progress, fills in the reviewer's location and name and finishes the submission after a delay
     */
    private fun submitReview() {
        helper.showLoading(binding.root.findViewById(R.id.id_button_submit))
        // Marks a pending submission, so onClick refuses a second submit and onDestroyView knows
        // to cancel the runnable.
        isReady = true

        reviewModel.location = userStorage.user.city
        reviewModel.name = userStorage.user.name

        // Finish the submission after a delay
        handler.postDelayed(submitRunnable, 2000)
    }

    /**
     * Updates the star rating selection in UI when user selects new value(0 - 5)
     */
    private fun updateStarRatings() {
        // Index i stands for star i+1, in the order icon4, icon6, icon5, icon3, icon2. A star is
        // filled when i <= rating - 1. For a rating of 3.0, indices 0, 1 and 2 fill and 3 and 4
        // stay empty, while a rating of 0 fills none.
        for(i in 0..4) {
            val imageView: AppCompatImageView = when(i) {
                0 -> binding.icon4
                1 -> binding.icon6
                2 -> binding.icon5
                3 -> binding.icon3
                else -> binding.icon2
            }

            if(i <= reviewModel.rating - 1)
                imageView.setImageResource(R.drawable.image_star_fill)
            else imageView.setImageResource(R.drawable.image_star_un_fill)
        }
    }

    private fun onSubmitResult() {
        // Cleared first, so the pending state ends before this method opens another screen or the
        // review flow.
        isReady = false
        // Save app info and track event
        eventTracker.trackAppRated(reviewModel.message, reviewModel.rating.toInt())
        AppUtils.saveAppInfo(userStorage)

        // hide progress
        helper.hideLoading(binding.root.findViewById(R.id.id_button_submit))

        // The rating is truncated to Int for this check, while the extra below carries the Float
        // value.
        if (FeedbackSuccessActivity.isValidPosition(reviewModel.rating.toInt())) {

            // Open feedback success activity
            getLauncher(1).launch(Intent(requireContext(), FeedbackSuccessActivity::class.java)
                .putExtra("intent_position", reviewModel.rating)
                .putExtra("intent_module_type", 7))
        } else {
            // Copy the app review to clipboard and request the review flow
            IntentHelper.copyToClipboard(getString(R.string.app_name), reviewModel.message!!)
            // Runs after the clipboard copy. The message was assigned by validateInput before
            // submitReview, so the !! above sees the field's text on this path.
            IntentHelper.requestReviewFlow(requireActivity())
        }
    }

    private fun validateInput(): Boolean {
        // The minimum-length check applies only while the field is visible and non-empty. When it
        // applies, a true result from validateMinLength returns false before the message is
        // stored.
        if (binding.editText.visibility == View.VISIBLE) {
            if(!binding.editText.text.isNullOrEmpty() && helper
                    .validateMinLength(binding.editText, resources.getInteger(R.integer.value_message_min),
                            binding.root.findViewById<TextView>(R.id.id_text_error_message)))
                return false
        }

        // Reached on every path that returns true, so the message holds the field's text, possibly
        // empty, before submitReview runs.
        reviewModel.message = binding.editText.text.toString()
        // hide error
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_message), false)
        return true
    }

    override fun onRetry() {
        super.onRetry()

        // Also run from onViewCreated, so each new view gets the submit label and the star
        // listeners attached.
        binding.root.findViewById<Button>(R.id.id_button_submit).text = getString(R.string.string_button_name_submit)

        binding.icon4.setOnTouchListener(touchListener)
        binding.icon6.setOnTouchListener(touchListener)
        binding.icon5.setOnTouchListener(touchListener)
        binding.icon3.setOnTouchListener(touchListener)
        binding.icon2.setOnTouchListener(touchListener)

        binding.editText.addTextChangedListener(object: TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hide error text on text change
                AppUtils.setViewVisibility(binding.divider, false)
            }
        })
    }

    override fun onDestroyView() {
        // Only when a submission is pending, removing the runnable keeps onSubmitResult and
        // dismiss from running after the view is gone, and the loading state is reset.
        if (isReady) {
            handler.removeCallbacks(submitRunnable)
            helper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
            isReady = false
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired first, then the stars are painted from the rating already in
        // reviewModel, which show must have set.
        onRetry()
        updateStarRatings()
    }

    /**
     * Expands the BottomSheet once the dialog is shown
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Expansion waits for the show callback so expandSheet receives the shown dialog.
            setOnShowListener { expandSheet(it) }
        }
    }

    override fun onClick(v: View) {
        // Check user click the cancel button
        if (v.id == R.id.id_image_cancel) {
            // Dismiss the bottom sheet
            eventTracker.trackAppRatingDismissed(false, true)
            // Stores the current date as the rating-date value when the user cancels.
            userStorage.setAppRatingDate(DateUtils.now())
            dismiss()
        } else {
            // Validate application rating
            if (validateInput() && hasNetworkConnection() && !isReady)
                submitReview()
        }
    }

    /**
     * Inflates the layout once and reuses it afterwards
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view destruction, so a recreated view reuses the same inflated
        // layout and its contents.
        if (!this::binding.isInitialized)
            binding = AppReviewSheetBinding.inflate(LayoutInflater.from(requireContext()), container, false)

        binding.setClickListener(this)
        return binding.root
    }

    /**
     * reviewModel is lateinit and is read by the touch listener and updateStarRatings, so it has
     * to be assigned here before the sheet is shown.
     */
    fun show(reviewModel: ReviewModel, fragmentManager: FragmentManager) {
        this.reviewModel = reviewModel
        show(fragmentManager, this.tag)
    }

    companion object {

        /**
         * Finishes the submission and dismisses the bottom sheet dialog
         * @param d the sheet to finish
         */
        private fun dismissDelayed(d: ReviewBottomSheet) {
            // Result handling runs before dismiss, while requireContext and requireActivity can
            // still resolve.
            d.onSubmitResult()
            d.dismiss()
        }

        // This is used to expand the BottomSheet when it has default view layout at startup
        private fun expandSheet(di: DialogInterface) {
            BottomSheetBehavior.from(
                (di as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            ).apply {
                // The sheet opens fully expanded, and with isHideable set to false, dragging down
                // does not hide it.
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
            }
        }
    }
}
