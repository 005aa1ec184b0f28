package extensions

import android.widget.Button
import android.widget.TextView
import localization.TextLocalizer

/**
 * Shows the text of [key] (a ResourceKey, ActionLabel or ConfigType) in the app's language, with
 * [params] after it when given.
 */
fun TextView.setLocalizedText(key: Any, params: String? = null) = TextLocalizer.setText(this, key, params)

/** Shows a text that was already looked up. */
fun TextView.setLocalizedText(text: String) = TextLocalizer.setText(this, text)

fun setButtonEnabled(button: Button, enabled: Boolean) {
    button.isEnabled = enabled
}
