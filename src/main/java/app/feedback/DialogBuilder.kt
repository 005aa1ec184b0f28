package app.feedback

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.strings.ResourceKey
import com.zalverel.patient.R
import listeners.ActionListener
import localization.TextLocalizer

/**
 * The app's status dialogs: a title and, when given, a message; a tap on the dialog closes it and
 * tells the listener (onAction with the type). Type 2 tells that a care plan was deactivated, and
 * reads that status's own title and message unless others are given; type 6 reports a success.
 */
class DialogBuilder {

    fun showDialog(
        context: Context,
        type: Int,
        title: String? = null,
        message: String? = null,
        listener: ActionListener? = null
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_deactivate_success, null)
        view.findViewById<TextView>(R.id.id_text_title).text =
            title ?: if (type == 2) TextLocalizer.getString(ResourceKey.STRING_DIALOG_DEACTIVATE_SUCCESS_TITLE) else ""
        val messageView = view.findViewById<TextView>(R.id.id_text_message)
        val text = message ?: if (type == 2) TextLocalizer.getString(ResourceKey.STRING_DIALOG_DEACTIVATE_SUCCESS_DESC) else null
        messageView.text = text
        messageView.visibility = if (text == null) TextView.GONE else TextView.VISIBLE
        val dialog = AlertDialog.Builder(context).setView(view).create()
        view.setOnClickListener {
            dialog.dismiss()
            listener?.onAction(type)
        }
        dialog.show()
        return dialog
    }
}
