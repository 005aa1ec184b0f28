package listeners

import android.view.GestureDetector
import android.view.MotionEvent

/** Hands a GestureDetector's single taps, double taps and long presses to a GestureCallback, when one is given. */
class GestureListenerAdapter(private val callback: GestureCallback?) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent) = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        callback?.onSingleTap(e)
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        callback?.onDoubleTap(e)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        callback?.onLongPress(e)
    }
}
