package push

import android.content.Context
import com.webengage.sdk.android.actions.render.CallToAction

/**
 * Hands the link of a tapped push notification to the screen that opens it in the app (the main
 * screen registers while it lives). Without a listener the push service follows the link itself.
 */
class PushHandler private constructor() {

    private var listener: ((Context, CallToAction) -> Unit)? = null

    fun setClickListener(listener: (Context, CallToAction) -> Unit) {
        this.listener = listener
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
