/*
 * Each page currently attached as a child is measured with unlimited height, and the pager then
 * fixes its own height to the largest result. Pages the adapter has not yet created do not count.
 */
package com.zalverel.patient.utilities.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** A pager as tall as its tallest page, so it can sit inside a scrolling screen. */
class AutoSizeViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each page report its natural height instead of the parent's limit.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = maxOf(height, child.measuredHeight)
        }
        // With no children, or with every child measuring 0, the parent's original spec is kept.
        super.onMeasure(widthMeasureSpec,
            if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec)
    }
}
