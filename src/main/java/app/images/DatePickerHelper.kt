/*
 * Shows a platform date dialog preset to today or to the date parsed from dateText, and limits it
 * to minDate and maxDate or, when neither is given, to the span from 110 years ago to now. The
 * class is itself the dialog's date-set callback, so onDateSet only fires after show() has run.
 * onDateSet clamps the choice into the same bounds and then passes the date string to listener.
 */
package app.images

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import com.zalverel.patient.R
import listeners.ActionListener
import java.util.Calendar

/**
 * Date Picker helper to set the values passed and callbacks.
 */
 class DatePickerHelper(
     private val context: Context,
     private var dateText: String? = null,
     private val maxDate: Calendar? = null,
     private val minDate: Calendar? = null,
     private val listener: ActionListener? = null)
    : DatePickerDialog.OnDateSetListener{

    /**
     * Holds the dialog built by the latest show() call; each call replaces it.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * show the date picker dialog
     * @param visible if needed to expand in view
     */
    fun show(visible: Boolean? = false) {
            //checking default date values
            val now: Calendar
            val dYear: Int
            val dMonth: Int
            val dDay: Int
            if (dateText.isNullOrEmpty()) {
                now = Calendar.getInstance()
                dYear = now.get(Calendar.YEAR)
                dMonth = now.get(Calendar.MONTH)
                dDay = now.get(Calendar.DAY_OF_MONTH)
                //as a default value from current date
                datePickerDialog = DatePickerDialog(context, this, dYear, dMonth, dDay)
            } else {
                // dateText is overwritten with its normalized form, so later calls parse the
                // normalized string; the DateUtils offsets below read year, month and day out of
                // it.
                dateText = DateUtils.normalizeDate(dateText!!)
                dYear = dateText!!.substring(DateUtils.yearStart(), DateUtils.yearEnd()).toInt()
                // Calendar months are zero-based, so a month field of 03 becomes 2 for the dialog.
                dMonth = dateText!!.substring(DateUtils.monthStart(),DateUtils.monthEnd()).toInt() - 1
                dDay = dateText!!.substring(DateUtils.dayStart(),DateUtils.dayEnd()).toInt()
                //as a default value from string date
                datePickerDialog = DatePickerDialog(context, this, dYear, dMonth, dDay)
            }

            //setting min/max limitation
            if (minDate != null || maxDate != null){
                //min/max limits
                if (maxDate != null){
                    datePickerDialog?.datePicker?.maxDate = maxDate.timeInMillis
                }
                if (minDate != null){
                    datePickerDialog?.datePicker?.minDate = minDate.timeInMillis
                }
            } else {
                //picker limitations by default
                val minDate = Calendar.getInstance()
                // This 110-year default matches the one onDateSet falls back to when minDate is
                // null.
                minDate.add(Calendar.YEAR,-110)
                datePickerDialog?.datePicker?.minDate = minDate.timeInMillis
                datePickerDialog?.datePicker?.maxDate = Calendar.getInstance().timeInMillis
            }
            //setting text color of buttons
            datePickerDialog?.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.setTextColor(
                ContextCompat.getColor(context, R.color.colorTextPrimary))
            datePickerDialog?.getButton(DatePickerDialog.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(context, com.image.picker.R.color.colorPrimary))

            if (visible!!){
                datePickerDialog!!.datePicker.touchables[0].performClick()
            }
            datePickerDialog?.show()
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's zero-based month is shifted back, e.g. 2 becomes 3, before formatting.
        var date = DateUtils.formatDate(year,monthOfYear + 1,dayOfMonth)
        val now: Calendar = Calendar.getInstance()
        val selected = DateUtils.parseDate(date)
        var minDateNow: Calendar
        if (minDate == null) {
            minDateNow = Calendar.getInstance()
            minDateNow.add(Calendar.YEAR,-110)
        } else {
            minDateNow = minDate
        }
        if (selected.compareTo(minDateNow) < 0){
            date = DateUtils.formatCalendar(minDateNow).substring(0,10)
        }
        // Without maxDate the upper bound is the current time, even when only minDate was given
        // and the picker had no maximum set. An out-of-range choice is replaced by the first ten
        // characters of the bound's formatted value.
        if (selected.compareTo(maxDate ?: now) > 0){
            date = DateUtils.formatCalendar(maxDate ?: now).substring(0,10)
        }
        listener?.onAction(date)
    }
}
