package app.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.PinEntryBinding
import extensions.setLocalizedText
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils

/**
 * Dialog to collect a star rating and feedback text
 */
class FeedbackDialog(private val context: Context) {

    interface Listener {
        fun onSubmit(rating: Int, text: String)
        fun onDismiss()
    }

    private var dialog: AlertDialog? = null
    private lateinit var binding: PinEntryBinding
    private var rating: Int = 0
    private lateinit var listener: Listener

    /**
     * Handle click events
     *
     * @param view
     */
    private fun onSubmitClick(view: View) {
        // dismiss the dialog
        if (view == binding.digitIconOne) {
            // Only digitIconOne closes the dialog. Any other click submits, but only when a rating
            // is set.
            dismiss()

            // submit the rating if one is selected
        } else if (validateRating())  {
            // The dialog stays open after submit. The caller drives showProgress, showError or
            // dismiss.
            listener.onSubmit(rating, binding.codeInput.text.toString())
        }
    }

    /**
     * update stars colors by rating
     */
    private fun updateStars() {
        for (i in 0 until 5) {
            // The index follows the rating order, not the binding names: digitIconFour is 1, Six
            // is 2, Five is 3, Three is 4, Two is 5.
            val imageView: ImageView =
                if (i == 0) binding.digitIconFour
                else if (i == 1) binding.digitIconSix
                else if (i == 2) binding.digitIconFive
                else if (i == 3) binding.digitIconThree
                else binding.digitIconTwo

            // Stars with an index below the rating are filled. For example, rating 3 fills indexes
            // 0 to 2. The first filled star also enables submit and hides the error. Rating 0
            // leaves both unchanged.
            if (i <= rating - 1) {
                binding.submitButton.isEnabled = true
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorStarFill))
                AppUtils.setViewVisibility(binding.errorText, false)
            } else {
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorStarUnFill))
            }
        }
    }

    /**
     * Handle view touch events.
     *
     * @param view touched view
     * @param event touch event
     * @return true if touch is handled successfully
     */
    private fun onStarTouch(view: View, event: MotionEvent): Boolean {
        //calculate rating
        rating = if (view == binding.digitIconFour) {
            1
        } else if (view == binding.digitIconSix) {
            2
        } else if (view == binding.digitIconFive) {
            3
        } else if (view == binding.digitIconThree) {
            4
        } else {
            // Any view other than the first four counts as five stars. This method is only
            // attached to the five star views.
            5
        }

        // update stars UI colors
        updateStars()
        // The event action is ignored and every touch event is consumed. Down, move and up all
        // re-set the rating.
        return true
    }

    /**
     * check if rating is selected or not
     *
     * @return true if rating is selected
     */
    private fun validateRating(): Boolean {
        // show error if no stars selected
        if (rating == 0) {
            AppUtils.setViewVisibility(binding.errorText, true)
            return false
        }

        // hide error and continue
        AppUtils.setViewVisibility(binding.errorText, false)
        return true
    }

    /**
     * dismiss the dialog
     */
    fun dismiss() {
        // The listener is told before the dialog closes. It is lateinit, so calling dismiss before
        // show throws.
        listener.onDismiss()
        dialog?.dismiss()
    }

    /**
     * Show the dialog with callback
     *
     * @param listener callback for submitted rating and dismissal
     */
    fun show(listener: Listener, showTitle: Boolean? = false) {
        this.listener = listener
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_content_feedback, null, false)
        val view = binding.root

        /// show custom dialog
        dialog = AppUtils.showCustomDialog(view, context)

        // setup click listeners
        binding.setClickListener { view: View ->
            onSubmitClick(view)
        }
        // Applies the click listener binding now, so taps work as soon as the dialog is visible.
        binding.executePendingBindings()

        // setup touch events
        binding.digitIconFour.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }
        binding.digitIconSix.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }
        binding.digitIconFive.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }
        binding.digitIconThree.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }
        binding.digitIconTwo.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }

        // show the plan feedback title
        if (showTitle!!) {
            binding.hintText.setLocalizedText(ResourceKey.STRING_DIALOG_PLAN_FEEDBACK_TITLE)
        }
    }

    /**
     * show server error and stop progress
     *
     * @param error error message to show
     */
    fun showError(error: String?) {
        // Ends the busy state from showProgress. The help text stays hidden unless an error
        // message is given.
        binding.root.findViewById<View>(R.id.id_progress_bar).visibility = View.GONE
        binding.submitButton.alpha = 1.0f
        binding.helpText.visibility = View.GONE

        if (error != null) {
            binding.helpText.text = error
            binding.helpText.visibility = View.VISIBLE
        }
    }

    /**
     * show progress dialog
     */
    fun showProgress() {
        binding.root.findViewById<View>(R.id.id_progress_bar).visibility = View.VISIBLE
        // Half alpha only marks the button as busy. It stays enabled.
        binding.submitButton.alpha = 0.5f
        binding.helpText.visibility = View.GONE
    }
}
