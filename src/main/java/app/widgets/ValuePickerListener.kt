package app.widgets

/** What a RulerValuePicker reports: each value passed while it moves, and the value it stops at. */
interface ValuePickerListener {
    fun onValueChanged(value: Int)
    fun onValueScrolling(value: Int)
}
