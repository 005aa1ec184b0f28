package app.textbinders

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import localization.TextLocalizer

/**
 * What the binding classes call to put a key's text (a ResourceKey or ActionLabel) on a view, in
 * the app's language, when they bind.
 */
object BindingTextUtils {

    @JvmStatic
    fun setText(view: TextView, key: Any) = TextLocalizer.setText(view, key)

    @JvmStatic
    fun setHint(view: TextView, key: Any) {
        view.hint = TextLocalizer.getString(key)
    }

    @JvmStatic
    fun setHint(view: TextInputLayout, key: Any) {
        view.hint = TextLocalizer.getString(key)
    }

    @JvmStatic
    fun setContentDescription(view: View, key: Any) {
        view.contentDescription = TextLocalizer.getString(key)
    }
}
