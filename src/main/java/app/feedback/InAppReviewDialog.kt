/*
 * Shows a five-star rating dialog that reports the chosen rating on its own shortly after the user
 * stops touching the stars. show() must run first, because it inflates the binding and installs
 * the touch and click listeners. Touching a star sets rating to 1–5 from the view that was
 * touched. updateStars() then redraws the stars, shows the progress bar and restarts a one-second
 * timer on handler. When the timer fires, onAutoDismiss() wraps the rating in a ReviewModel and
 * passes it to the listener with ACTION_EXPLORE or ACTION_NEXT. Clicking firstIcon instead cancels
 * the timer, closes the dialog, tracks the dismissal and stores the current date.
 */
package app.feedback

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import analytics.AppEventTracker
import app.databinding.IconGridBinding
import app.images.DateUtils
import listeners.ActionListener
import storage.UserStorage
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.ui.activities.FeedbackSuccessActivity
import com.zalverel.patient.utilities.AppUtils

/**
 * Dialog to ask for an in-app rating
 */
class InAppReviewDialog(
    private val context: Context,
    private val eventTracker: AppEventTracker,
    private val userStorage: UserStorage,
) {

    /**
     * Assigned only in show(), so every handler and showing method depends on show() having run.
     */
    private lateinit var binding: IconGridBinding
    /**
     * Stays 0 until the first star touch. After that it is always 1–5.
     */
    private var rating: Int = 0
    private var listener: ActionListener? = null
    private var dialog: AlertDialog? = null
    /**
     * The no-argument Handler posts to the Looper of the thread that constructs this dialog.
     */
    private val handler = Handler()
    /**
     * A single Runnable instance lets removeCallbacks cancel exactly the pending auto-dismiss.
     */
    private val hideRunnable = Runnable { onAutoDismiss() }

    /**
     * Handle click events
     *
     * @param view
     */
    private fun onSubmitClick(view: View) {
        // dismiss the dialog
        if (view == binding.firstIcon) {
            // Cancelled first, so onAutoDismiss cannot report a rating after the user has closed
            // the dialog.
            handler.removeCallbacks(hideRunnable)
            dialog?.dismiss()
            eventTracker.trackAppRatingDismissed(true, false)
            userStorage.setAppRatingDate(DateUtils.now())
        }
    }

    /**
     * update stars colors by rating
     */
    private fun updateStars() {
        // Star i is filled when i <= rating - 1. For example, rating 3 fills i = 0, 1, 2
        // (fourthIcon, sixthIcon, fifthIcon) and unfills thirdIcon and secondIcon.
        for (i in 0 until 5) {
            // This index order matches the view-to-rating mapping in onStarTouch, so index i is
            // always the star worth i + 1.
            val imageView: AppCompatImageView =
                if (i == 0) binding.fourthIcon
                else if (i == 1) binding.sixthIcon
                else if (i == 2) binding.fifthIcon
                else if (i == 3) binding.thirdIcon
                else binding.secondIcon

            if (i <= rating - 1) {
                imageView.setImageResource(R.drawable.image_star_fill)
            } else {
                imageView.setImageResource(R.drawable.image_star_un_fill)
            }
        }

        // show progress
        val progressBar = binding.root.findViewById<View>(R.id.id_progress_bar)
        AppUtils.setViewVisibility(progressBar)

        // stop existing handler
        handler.removeCallbacks(hideRunnable)
        // Acts as a debounce. Touches at 0 ms and 600 ms make onAutoDismiss run once, at 1600 ms,
        // with the second rating.
        handler.postDelayed(hideRunnable, 1000)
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
        rating = if (view == binding.fourthIcon) {
            1
        } else if (view == binding.sixthIcon) {
            2
        } else if (view == binding.fifthIcon) {
            3
        } else if (view == binding.thirdIcon) {
            4
        } else {
            // Any view not matched above, which in practice is secondIcon, counts as five stars.
            5
        }

        // update stars UI colors
        updateStars()
        // Consuming the event keeps the rest of the gesture coming here. The action is not
        // inspected, so each down, move or up event reruns this and restarts the timer.
        return true
    }

    /**
     * called on handler completes
     */
    private fun onAutoDismiss() {
        // The model carries only the rating. Both flags are false.
        val model = ReviewModel(null, null, null, rating.toFloat(), null, null,
            google = false,
            anonymous = false
        )
        // Only this branch tracks the rating with eventTracker. The other branch forwards the same
        // model without tracking.
        if (FeedbackSuccessActivity.isValidPosition(rating))  {
            eventTracker.trackAppRated(null, rating)
            listener?.onAction(model, ActionType.ACTION_EXPLORE)
        } else {
            listener?.onAction(model, ActionType.ACTION_NEXT)
        }
    }

    /**
     * Show the dialog with callback
     */
    fun show(parentListener: ActionListener) {
        this.listener = parentListener

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_in_app_review, null, false)
        val view = binding.root

        /// show custom dialog
        dialog = AppUtils.showCustomDialog(view, context)
        // Back can cancel the dialog, but a touch outside it cannot.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)

        // setup click listeners
        binding.setClickListener { view: View ->
            onSubmitClick(view)
        }
        // Applies the click-listener binding now rather than on the next frame.
        binding.executePendingBindings()

        // setup touch events
        binding.fourthIcon.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }
        binding.sixthIcon.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }
        binding.fifthIcon.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }
        binding.thirdIcon.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }
        binding.secondIcon.setOnTouchListener { view: View, event: MotionEvent ->
            onStarTouch(view, event)
        }
    }

    /**
     * Unlike a firstIcon click, this only closes the dialog: it does not remove hideRunnable or
     * record an event or date.
     */
    fun dismiss() {
        dialog?.dismiss()
    }
}
