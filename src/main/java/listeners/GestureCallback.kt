package listeners

import android.view.MotionEvent

/** The taps that a GestureImageView reports. */
interface GestureCallback {
    fun onSingleTap(event: MotionEvent)
    fun onDoubleTap(event: MotionEvent)
    fun onLongPress(event: MotionEvent)
}
