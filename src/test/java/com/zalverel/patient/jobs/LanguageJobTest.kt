package com.zalverel.patient.jobs

import android.app.Activity
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.LanguageActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.utilities.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import storage.TempStorage
import testing.AshaSignedIn
import testing.tapRow
import java.util.Locale

/**
 * Asha opens Language from the main hub's drawer and picks Hindi: the choice is stored
 * for the next start, the app's texts and locale turn Hindi, and the language screen shows its
 * own title in Hindi when opened again.
 */
@RunWith(AndroidJUnit4::class)
class LanguageJobTest {
    @get:Rule
    val session = AshaSignedIn()
    private val deviceLocale = Locale.getDefault()

    /** The choice changes the process's default locale: the next test starts with the device's again. */
    @After
    fun deviceLanguageAgain() = Locale.setDefault(deviceLocale)

    @Test
    fun pickingHindiFromTheDrawerTurnsTheAppHindi() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.id_parent_button_language)!!.performClick()
        val picker = started(main, LanguageActivity::class.java)
        val languages = Robolectric.buildActivity(LanguageActivity::class.java, picker).setup().get()
        assertEquals("Select language", languages.supportActionBar?.title ?: languages.title)

        tapRow(languages, R.id.id_recycler_view, 1)
        assertTrue(languages.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(languages).resultCode)
        assertEquals(2, TempStorage(session.context).appState)
        assertEquals(2, MyApplication.appState)
        assertEquals("hi", Locale.getDefault().language)
        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals("भाषा चुनें", again.supportActionBar?.title ?: again.title)
    }
}
