package push

import android.content.Context
import com.webengage.sdk.android.actions.render.CallToAction

/**
 * Hands the link of a tapped push notification to the screen that opens it in the app (the main
 * screen registers while it lives, and clears it when destroyed). Without a listener the push
 * service follows the link itself.
 */
class PushHandler private constructor() {

    private var listener: ((Context, CallToAction) -> Unit)? = null
    private var owner: Any? = null

    fun setClickListener(owner: Any, listener: (Context, CallToAction) -> Unit) {
        this.owner = owner
        this.listener = listener
    }

    /** Drops the listener that owner set, unless a later screen has set its own. */
    fun clearClickListener(owner: Any) {
        if (this.owner !== owner) return
        this.owner = null
        listener = null
    }

    /** Whether a listener took the action. */
    fun onClick(context: Context, action: CallToAction): Boolean {
        val listener = listener ?: return false
        listener(context, action)
        return true
    }

    companion object {
        private val instance = PushHandler()

        @JvmStatic
        fun getInstance(): PushHandler = instance
    }
}
