package com.zalverel.patient.utilities.elements

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import zd.GestureCallback

/** An image that reports single taps, double taps and long presses to its GestureCallback. */
class GestureImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var callback: GestureCallback? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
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
    })

    fun setGestureCallback(callback: GestureCallback) {
        this.callback = callback
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event) || super.onTouchEvent(event)
}
