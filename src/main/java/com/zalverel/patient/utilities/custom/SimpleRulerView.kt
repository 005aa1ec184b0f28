/*
 * Nothing is laid out ahead of time: each draw places a mark at centre plus its distance from
 * selectedValue, in steps, times markSpacing. A drag moves selectedValue against the finger, and a
 * release snaps it to the nearest mark. Setting minValue or maxValue re-applies the clamp on
 * selectedValue.
 */
package com.zalverel.patient.utilities.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Locale
import kotlin.math.roundToInt

/**
 * A horizontal ruler from minValue to maxValue in steps of intervalValue, dragged under a fixed
 * centre mark that shows selectedValue. Every tenth mark carries its value with retainLength
 * decimals. A drag that moves the selection to another mark reports it to the listener.
 */
open class SimpleRulerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnValueChangeListener {
        /**
         * position is the mark's index counted from minValue, and value is that mark's exact value
         * rather than the unsnapped selection.
         */
        fun onValueChange(simpleRulerView: SimpleRulerView?, position: Int, value: Float)
    }

    /**
     * Assigning selectedValue to itself runs its setter, which clamps it to the new range and
     * redraws.
     */
    var minValue = 0f
        set(value) { field = value; selectedValue = selectedValue }
    var maxValue = 100f
        set(value) { field = value; selectedValue = selectedValue }
    var intervalValue = 1f
        set(value) { field = value; invalidate() }
    /**
     * When maxValue is below minValue, the range collapses to minValue: min 10 and max 5 turn any
     * value into 10.
     */
    var selectedValue = 0f
        set(value) { field = value.coerceIn(minValue, maxOf(minValue, maxValue)); invalidate() }
    var highlightColor = Color.GREEN
        set(value) { field = value; invalidate() }
    var markColor = Color.GRAY
        set(value) { field = value; invalidate() }
    var markTextColor = Color.GRAY
        set(value) { field = value; invalidate() }

    /**
     * Decimals printed on major marks: 0 prints 12.0 as 12.
     */
    private var retainLength = 0
    private var listener: OnValueChangeListener? = null
    private val density = resources.displayMetrics.density
    private val markSpacing = 10 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 12 * density }
    private var lastX = 0f

    fun setRetainLength(length: Int) {
        retainLength = length
        invalidate()
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    /**
     * Index of the mark nearest to value: with min 18, interval 0.5 and value 19.3, the index is
     * 1.3 / 0.5 = 2.6, which rounds to 3.
     */
    private fun position(value: Float) = ((value - minValue) / intervalValue).roundToInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = width / 2f
        paint.strokeWidth = density
        // Walks every index up to maxValue's, but draws only marks within one spacing of the
        // view's edges.
        for (i in 0..position(maxValue)) {
            val value = minValue + i * intervalValue
            val x = centre + (value - selectedValue) / intervalValue * markSpacing
            if (x < -markSpacing || x > width + markSpacing) continue
            // Major marks count from minValue, not from multiples of ten: with min 18 and interval
            // 1, the labels read 18, 28, 38.
            val major = i % 10 == 0
            paint.color = markColor
            canvas.drawLine(x, 0f, x, height * if (major) 0.5f else 0.3f, paint)
            if (major) {
                paint.color = markTextColor
                canvas.drawText(String.format(Locale.getDefault(), "%.${retainLength}f", value), x, height * 0.5f + paint.textSize, paint)
            }
        }
        // Drawn last, so the centre mark lies over the ruler's marks.
        paint.color = highlightColor
        paint.strokeWidth = 3 * density
        canvas.drawLine(centre, 0f, centre, height * 0.6f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val before = position(selectedValue)
                // A drag to the right brings lower values under the centre: at density 2 (spacing
                // 20 px) and interval 1, a 20 px move lowers the selection by 1.
                selectedValue -= (event.x - lastX) / markSpacing * intervalValue
                lastX = event.x
                val after = position(selectedValue)
                // Only a change of the nearest mark is reported, so moves within half a step send
                // nothing.
                if (after != before) listener?.onValueChange(this, after, minValue + after * intervalValue)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The snap happens before performClick, so a subclass that reads selectedValue
                // after this returns sees a value on a mark.
                selectedValue = minValue + position(selectedValue) * intervalValue
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
