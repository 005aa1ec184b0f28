package com.zalverel.patient.utilities.elements

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A screen that follows a vertical drag at half its distance and closes its activity when let go
 * a quarter of its height away; a shorter drag springs back.
 */
class ElasticDragDismissFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) startY = event.rawY
        return event.actionMasked == MotionEvent.ACTION_MOVE && abs(event.rawY - startY) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dragged = event.rawY - startY
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> translationY = dragged / 2
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (abs(dragged) > height / 4f) (context as? Activity)?.finishAfterTransition()
                else animate().translationY(0f).start()
        }
        return true
    }
}
