package app.images

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates as the app stores and sends them: text in the layout "yyyy-MM-dd HH:mm:ss" (a stamp),
 * where the first dateLength() characters are the date. The server's "yyyy-MM-ddTHH:mm:ss", a
 * bare date, a time without seconds and a bare time of day (a slot's, read as today's) are read as well. Texts for the screen use the device
 * language.
 */
class DateUtils {
    companion object {
        private const val STAMP = "yyyy-MM-dd HH:mm:ss"
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        /** Length of the date part "yyyy-MM-dd" of a stamp. */
        fun dateLength() = 10

        /** Length of a whole stamp, date and time. */
        fun dateTimeLength() = 19

        /** Where the time part "HH:mm:ss" of a stamp starts; it ends at dateTimeLength(). */
        fun timeStartIndex() = 11

        fun yearStart() = 0
        fun yearEnd() = 4
        fun monthStart() = 5
        fun monthEnd() = 7
        fun dayStart() = 8
        fun dayEnd() = 10

        /** The current moment as a stamp. */
        fun now(): String = formatCalendar(Calendar.getInstance())

        fun formatCalendar(calendar: Calendar): String =
            SimpleDateFormat(STAMP, Locale.ENGLISH).format(calendar.time)

        fun formatMillis(millis: Long): String =
            formatCalendar(Calendar.getInstance().apply { timeInMillis = millis })

        /** The date "yyyy-MM-dd" of a day; month runs from 1 (January). */
        fun formatDate(year: Int, month: Int, day: Int): String =
            String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day)

        /** Any date text the app reads, in the stamp layout: the date, a space, the time. */
        fun normalizeDate(date: String): String {
            val text = date.trim().replace('T', ' ').let { if (Regex("\\d{2}:\\d{2}(:\\d{2})?").matches(it)) now().take(dateLength()) + " " + it else it }
            val time = text.drop(timeStartIndex()).take(8)
            return text.take(dateLength()) + " " + time + "00:00:00".substring(time.length)
        }

        fun parseDate(date: String): Calendar = Calendar.getInstance().apply {
            time = SimpleDateFormat(STAMP, Locale.ENGLISH).parse(normalizeDate(date))!!
        }

        /** A date for the screen, "05 Nov 2024", with the time after it when withTime is true. */
        fun formatDate(date: String, withTime: Boolean = false): String =
            format(date, if (withTime) "dd MMM yyyy, hh:mm a" else "dd MMM yyyy")

        /** The time of day for the screen, "10:30 AM". */
        fun formatTime(date: String): String = format(date, "hh:mm a")

        fun format(date: String, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(parseDate(date).time)

        /** "Today", "Yesterday" or "Tomorrow" for those days, the screen date otherwise. */
        fun getDayLabel(date: String): String =
            when (diff(Calendar.DATE, parseDate(date), Calendar.getInstance())) {
                0 -> "Today"
                -1 -> "Yesterday"
                1 -> "Tomorrow"
                else -> formatDate(date)
            }

        /**
         * first less second in the Calendar unit given: whole years (an age) and whole months by
         * the calendar, days by the dates whatever the time of day, hours, minutes and seconds by
         * the clock.
         */
        fun diff(unit: Int, first: Calendar, second: Calendar): Int {
            fun before(a: Calendar, b: Calendar, vararg fields: Int) =
                fields.map { a[it] - b[it] }.firstOrNull { it != 0 }?.let { it < 0 } ?: false
            val millis = first.timeInMillis - second.timeInMillis
            return when (unit) {
                Calendar.YEAR -> first[Calendar.YEAR] - second[Calendar.YEAR] -
                        if (before(first, second, Calendar.MONTH, Calendar.DAY_OF_MONTH)) 1 else 0
                Calendar.MONTH -> (first[Calendar.YEAR] - second[Calendar.YEAR]) * 12 +
                        first[Calendar.MONTH] - second[Calendar.MONTH] -
                        if (before(first, second, Calendar.DAY_OF_MONTH)) 1 else 0
                Calendar.DATE, Calendar.DAY_OF_YEAR, Calendar.DAY_OF_WEEK ->
                    Math.round((startOfDay(first) - startOfDay(second)).toDouble() / DAY_MS).toInt()
                Calendar.HOUR, Calendar.HOUR_OF_DAY -> (millis / 3_600_000L).toInt()
                Calendar.MINUTE -> (millis / 60_000L).toInt()
                Calendar.SECOND -> (millis / 1000L).toInt()
                else -> millis.toInt()
            }
        }

        private fun startOfDay(calendar: Calendar): Long = (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        fun isUpcoming(date: String): Boolean = parseDate(date).after(Calendar.getInstance())

        /** Short weekday names indexed by Calendar.DAY_OF_WEEK (1 is Sunday); index 0 is empty. */
        fun dayNames(): Array<String> = DateFormatSymbols.getInstance().shortWeekdays

        /** Month names indexed by Calendar.MONTH (0 is January). */
        fun monthNames(): Array<String> = DateFormatSymbols.getInstance().months

        /** Labels of a care plan's days, weeks and locked hours. */
        fun formatDay(day: Int): String = "Day $day"

        fun formatWeek(week: Int): String = "Week $week"

        fun formatHours(hours: Int): String = if (hours == 1) "1 hour" else "$hours hours"
    }
}
