package app.feedback

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.strings.ResourceKey
import localization.TextLocalizer

/**
 * The app's confirmation dialog: a message (under a title when one is set), a positive button that
 * hands the dialog to its listener, and a negative button that dismisses it or runs its own
 * listener; the negative button reads the platform's "Cancel" until set, and can be hidden.
 * build() makes the dialog; what is set afterwards still applies; show() builds it when needed.
 */
class JamunAlertDialog(private val activity: Activity) {

    interface ButtonClickListener {
        fun onClick(jamunAlertDialog: JamunAlertDialog)
    }

    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var positiveListener: ButtonClickListener? = null
    private var negativeText: String = activity.getString(android.R.string.cancel)
    private var negativeListener: ButtonClickListener? = null
    private var negativeShown = true
    private var cancelable = true
    private var dialog: AlertDialog? = null

    fun setTitle(title: String) = apply {
        this.title = title
        dialog?.setTitle(title)
    }

    fun setMessage(message: String) = apply {
        this.message = message
        dialog?.setMessage(message)
    }

    fun setMessage(key: ResourceKey) = setMessage(TextLocalizer.getString(key))

    fun setPositiveButton(text: String, listener: ButtonClickListener) = apply {
        positiveText = text
        positiveListener = listener
        dialog?.setButton(DialogInterface.BUTTON_POSITIVE, text) { _, _ -> listener.onClick(this) }
    }

    fun setPositiveButton(key: ResourceKey, listener: ButtonClickListener) =
        setPositiveButton(TextLocalizer.getString(key), listener)

    fun setPositiveButton(@StringRes text: Int, listener: ButtonClickListener) =
        setPositiveButton(activity.getString(text), listener)

    fun setNegativeButton(text: String, listener: ButtonClickListener? = null) = apply {
        negativeText = text
        negativeListener = listener
        if (negativeShown) dialog?.setButton(DialogInterface.BUTTON_NEGATIVE, text) { _, _ -> onNegative() }
    }

    fun setNegativeButton(key: ResourceKey, listener: ButtonClickListener? = null) =
        setNegativeButton(TextLocalizer.getString(key), listener)

    fun setNegativeButton(@StringRes text: Int, listener: ButtonClickListener? = null) =
        setNegativeButton(activity.getString(text), listener)

    fun showNegativeButton(shown: Boolean = true) = apply {
        negativeShown = shown
        dialog?.setButton(DialogInterface.BUTTON_NEGATIVE, if (shown) negativeText else "") { _, _ -> onNegative() }
    }

    /** Back and taps outside no longer close the dialog; only its buttons do. */
    fun disableCancel() = apply {
        cancelable = false
        dialog?.setCancelable(false)
    }

    private fun onNegative() {
        negativeListener?.onClick(this) ?: dismiss()
    }

    fun build() = apply {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
        positiveText?.let { text -> builder.setPositiveButton(text) { _, _ -> positiveListener?.onClick(this) } }
        if (negativeShown) builder.setNegativeButton(negativeText) { _, _ -> onNegative() }
        dialog = builder.setCancelable(cancelable).create()
    }

    fun show() {
        if (dialog == null) build()
        dialog!!.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
