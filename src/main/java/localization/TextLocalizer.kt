package localization

import android.widget.TextView

/**
 * Puts texts in the app's language on views. A key is a ResourceKey, ActionLabel or ConfigType;
 * its text comes from the app's TextRepo, which registers its lookup here when it is made, so the
 * helpers that bindings and lists call need nothing else to look a text up.
 */
object TextLocalizer {

    /** TextRepo.getLocalizedText of the app's text repository; set by TextRepo when it is made. */
    lateinit var lookup: (Any) -> String

    fun getString(key: Any): String = lookup(key)

    fun setText(view: TextView, text: String) {
        view.text = text
    }

    /**
     * Shows the text of [key], with [value] in place of its "%1s" and [suffix] after it, when
     * given.
     */
    fun setText(view: TextView, key: Any, suffix: String? = null, value: String? = null) {
        var text = getString(key)
        if (value != null) {
            text = text.replace("%1s", value)
        }
        view.text = if (suffix != null) text + suffix else text
    }
}
