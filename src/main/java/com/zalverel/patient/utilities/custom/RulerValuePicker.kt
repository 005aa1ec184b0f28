package com.zalverel.patient.utilities.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.widgets.ValuePickerListener
import com.zalverel.patient.R

/**
 * A ruler of whole numbers (an age, from R.integer.value_age_min to value_age_max): each value it
 * passes goes to the listener's onValueScrolling, the value it rests on to onValueChanged.
 */
class RulerValuePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SimpleRulerView(context, attrs) {

    private var listener: ValuePickerListener? = null

    init {
        maxValue = resources.getInteger(R.integer.value_age_max).toFloat()
        minValue = resources.getInteger(R.integer.value_age_min).toFloat()
        setOnValueChangeListener(object : OnValueChangeListener {
            override fun onValueChange(simpleRulerView: SimpleRulerView?, position: Int, value: Float) {
                listener?.onValueScrolling(value.toInt())
            }
        })
    }

    fun setValuePickerListener(listener: ValuePickerListener) {
        this.listener = listener
    }

    fun selectValue(value: Int) {
        selectedValue = value.toFloat()
        listener?.onValueChanged(selectedValue.toInt())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) listener?.onValueChanged(selectedValue.toInt())
        return true
    }
}
