/*
 * Checks LoadingHelper.validatePhoneNumber by filling one EditText and reading both the returned
 * Boolean and the error TextView's visibility. The field, the error view and the helper are built
 * once for each test instance from the Robolectric application context.
 */
package app.core

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The phone-number check of the login, sign-up and address screens: true rejects the number. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LoadingHelperTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val field = EditText(context)
    private val error = TextView(context)
    private val helper = LoadingHelper(field)

    /**
     * Writes the number into the same field that is passed to validatePhoneNumber, so each check
     * sees only the number just set.
     */
    private fun rejects(number: String, countryCode: Int): Boolean {
        field.setText(number)
        return helper.validatePhoneNumber(field, countryCode, error)
    }

    @Test
    fun phoneNumbersByCountry() {
        // With code 91, exactly ten digits pass and the error view is hidden; nine or eleven
        // digits are refused and the error view is shown.
        assertFalse(rejects("9876543210", 91))
        assertEquals(View.GONE, error.visibility)
        assertTrue(rejects("987654321", 91))
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(rejects("98765432101", 91))
        // The same eleven digits pass with code 44, so the length rule depends on the code;
        // letters are still refused there.
        assertFalse(rejects("98765432101", 44))
        assertTrue(rejects("98765abc10", 44))
    }
}
