package app.core

import android.app.Activity
import android.text.InputFilter
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalverel.patient.R

/**
 * Shows and hides the loading states of a screen and checks its input fields. Loaders are looked
 * up in view, the screen's root, or without one in the activity's content: the screen's progress
 * bar is R.id.id_progress_bar, its pull-to-refresh layout R.id.id_swipe_refresh, and a button's
 * progress bar is the one beside it unless another is given.
 *
 * The checks return true when the input is rejected; they then show errorView (with message when
 * one is given) and hide it otherwise.
 */
class LoadingHelper(private val view: View? = null, private val activity: Activity? = null) {

    private val root: View?
        get() = view ?: activity?.findViewById(android.R.id.content)

    /** What is loading: the view that waits (null: the screen), its progress bar, whether it was hidden. */
    private val loading = ArrayList<Triple<View?, View?, Boolean>>()

    val refreshLayout: SwipeRefreshLayout
        get() = root!!.findViewById(R.id.id_swipe_refresh)

    /**
     * Shows progressBar, or the one that belongs to view, and disables view until hideLoading(view);
     * hideView makes view invisible meanwhile (for icons and text buttons). With neither, the
     * screen's own progress bar shows.
     */
    fun showLoading(view: View? = null, progressBar: View? = null, hideView: Boolean = false) {
        val bar = progressBar ?: progressBarOf(view)
        view?.isEnabled = false
        if (hideView) view?.visibility = View.INVISIBLE
        bar?.visibility = View.VISIBLE
        loading.add(Triple(view, bar, hideView))
    }

    /** Ends what showLoading(view) started: its progress bars go and view is usable again. */
    fun hideLoading(view: View? = null) {
        val ended = loading.filter { it.first == view }
        loading.removeAll(ended)
        ended.map { it.second }.ifEmpty { listOf(progressBarOf(view)) }.forEach { it?.visibility = View.GONE }
        view?.isEnabled = true
        if (ended.any { it.third }) view?.visibility = View.VISIBLE
    }

    fun stopRefreshing() {
        root?.findViewById<SwipeRefreshLayout>(R.id.id_swipe_refresh)?.isRefreshing = false
    }

    private fun progressBarOf(view: View?): View? {
        if (view == null) return root?.findViewById(R.id.id_progress_bar)
        val parent = view.parent as? ViewGroup ?: return null
        return (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it is ProgressBar }
    }

    /** Rejects a text shorter than minLength once trimmed. */
    fun validateMinLength(editText: EditText, minLength: Int, errorView: TextView?, message: String? = null): Boolean =
        showError(editText.text.toString().trim().length < minLength, errorView, message)

    fun validateName(editText: EditText, errorView: TextView?): Boolean =
        validateMinLength(editText, editText.resources.getInteger(R.integer.value_name_min), errorView)

    fun validateEmail(editText: EditText, errorView: TextView?): Boolean =
        showError(!Patterns.EMAIL_ADDRESS.matcher(editText.text.toString().trim()).matches(), errorView, null)

    /**
     * Rejects a number that is not all digits, or shorter than ten, or longer than the country's
     * maximum (R.integer.value_number_max for code 91, value_number_other_max for the others).
     */
    fun validatePhoneNumber(editText: EditText, countryCode: Int, errorView: TextView?): Boolean {
        val number = editText.text.toString().trim()
        val max = editText.resources.getInteger(
            if (countryCode == 91) R.integer.value_number_max else R.integer.value_number_other_max)
        return showError(number.length !in 10..max || !number.all { it.isDigit() }, errorView, null)
    }

    fun setMaxLength(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** The items as the rows of a drop-down (a spinner or an auto-complete field). */
    fun createAdapter(items: Array<String>): ArrayAdapter<String> =
        ArrayAdapter(activity ?: root!!.context, android.R.layout.simple_dropdown_item_1line, items)

    private fun showError(invalid: Boolean, errorView: TextView?, message: String?): Boolean {
        if (invalid && message != null) errorView?.text = message
        errorView?.visibility = if (invalid) View.VISIBLE else View.GONE
        return invalid
    }
}
