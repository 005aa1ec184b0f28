package com.zalverel.patient.ui.activities

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.FirebaseApp
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale

/** The rules the tracker screens show a reading by: the BMI figure and the colour of each band. */
@RunWith(AndroidJUnit4::class)
class TrackerRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    /** The colour a reading of key gets, and the text formatValue shows for it. */
    private fun shown(key: String, one: Float, two: Float = 0f): Pair<String, Int> {
        val text = TextView(context)
        val value = TrackerListingActivity.formatValue(context, TrackerModel(valueOne = one, valueTwo = two), key, text, TextView(context))
        return value to text.currentTextColor
    }

    private val blue get() = ContextCompat.getColor(context, R.color.colorTrackerBlue)
    private val green get() = ContextCompat.getColor(context, R.color.colorTrackerGreen)
    private val yellow get() = ContextCompat.getColor(context, R.color.colorTrackerYellow)
    private val red get() = ContextCompat.getColor(context, R.color.colorTrackerRed)

    @Test
    fun bmiIsWeightOverHeightSquaredInItsBand() {
        Locale.setDefault(Locale.US)
        assertEquals("21.6" to green, shown("bmi", 152f, 50f))
        assertEquals("17.3" to blue, shown("bmi", 170f, 50f))
        assertEquals("27.3" to yellow, shown("bmi", 160f, 70f))
        assertEquals("31.1" to red, shown("bmi", 170f, 90f))
        assertEquals("25.0" to yellow, shown("bmi", 200f, 100f))
    }

    @Test
    fun vitalsTakeTheLowNormalOrHighBandAtTheirEdges() {
        // Blood pressure: low if either value is low, then high, else normal.
        assertEquals(yellow, shown("bp", 140f, 60f).second)
        assertEquals(green, shown("bp", 129f, 80f).second)
        assertEquals(red, shown("bp", 130f, 80f).second)
        // Sugar: 70 and below low, above 140 high.
        assertEquals(listOf(yellow, green, red), listOf(70f, 140f, 141f).map { shown("sugarLevel", it).second })
        // SpO2: 90 to 93 low, below 90 the worst.
        assertEquals(listOf(red, yellow, yellow, green), listOf(89f, 90f, 93f, 94f).map { shown("spo2", it).second })
        // Pulse: 60 to 100 normal.
        assertEquals(listOf(yellow, green, green, red), listOf(59f, 60f, 100f, 101f).map { shown("pulse", it).second })
        // Temperature: 95 to 99 normal.
        assertEquals(listOf(yellow, green, green, red), listOf(94.9f, 95f, 99f, 99.5f).map { shown("temperature", it).second })
    }
}
