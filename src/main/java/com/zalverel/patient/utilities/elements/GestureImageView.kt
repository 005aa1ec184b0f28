/*
 * Every touch goes first to a GestureDetector whose listener wraps the callback. The image's own
 * touch handling runs only when the detector does not consume the event.
 */
package com.zalverel.patient.utilities.elements

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import listeners.GestureCallback
import listeners.GestureListenerAdapter

/** An image that reports single taps, double taps and long presses to its GestureCallback. */
class GestureImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Until a callback is set, the adapter is given null.
     */
    private var detector = GestureDetector(context, GestureListenerAdapter(null))

    fun setGestureCallback(callback: GestureCallback) {
        // A new detector is built, because a GestureDetector takes its listener only at
        // construction.
        detector = GestureDetector(context, GestureListenerAdapter(callback))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event) || super.onTouchEvent(event)
}
