package app.images

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale

/** The dates the appointment, record and profile screens show and compare, from the server's text. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DateUtilsTest {

    @Test
    fun serverDatesReadAndShown() {
        Locale.setDefault(Locale.US)
        val start = "2024-11-05T10:30:00"
        assertEquals("2024-11-05 10:30:00", DateUtils.formatCalendar(DateUtils.parseDate(start)))
        assertEquals("05 Nov 2024", DateUtils.formatDate(start))
        assertEquals("10:30 AM", DateUtils.formatTime(start))
        assertEquals("05 Nov 2024, 10:30 AM", DateUtils.formatDate(start, true))
        // A bare date (a date of birth) and a slot time without seconds are read as well.
        assertEquals("2024-06-14 00:00:00", DateUtils.normalizeDate("2024-06-14"))
        assertEquals("2024-11-05 09:15:00", DateUtils.normalizeDate("2024-11-05 09:15"))
        assertEquals("Today", DateUtils.getDayLabel(DateUtils.now()))
    }

    @Test
    fun differencesByCalendarUnit() {
        val dob = DateUtils.parseDate("1990-06-15")
        // An age counts whole years: the day before the birthday is still 33.
        assertEquals(33, DateUtils.diff(Calendar.YEAR, DateUtils.parseDate("2024-06-14"), dob))
        assertEquals(34, DateUtils.diff(Calendar.YEAR, DateUtils.parseDate("2024-06-15"), dob))
        // Days count calendar days, whatever the time of day.
        assertEquals(1, DateUtils.diff(Calendar.DATE, DateUtils.parseDate("2024-11-05 00:30:00"), DateUtils.parseDate("2024-11-04 23:00:00")))
        assertEquals(-9, DateUtils.diff(Calendar.MINUTE, DateUtils.parseDate("2024-11-05 10:00:00"), DateUtils.parseDate("2024-11-05 10:09:59")))
    }
}
