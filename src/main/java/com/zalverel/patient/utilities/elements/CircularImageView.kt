/*
 * Clips the normal image drawing to a circle centred in the view, with the shorter side as its
 * diameter. The corners outside the circle are left undrawn.
 */
package com.zalverel.patient.utilities.elements

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image shown inside the largest circle the view holds (people's and doctors' pictures). */
class CircularImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val circle = Path()

    override fun onDraw(canvas: Canvas) {
        // The circle is rebuilt on every draw, so it follows size changes without a size callback.
        circle.reset()
        circle.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        // save and restore keep the clip from staying on the canvas after this draw.
        canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        canvas.restore()
    }
}
