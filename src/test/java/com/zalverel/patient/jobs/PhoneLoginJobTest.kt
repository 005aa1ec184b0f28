package com.zalverel.patient.jobs

import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.LoginBinding
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.LoginActivity
import com.zalverel.patient.ui.activities.BoardingStartActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.VerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import storage.UserStorage
import testing.AshaSignedIn

/**
 * Asha, signed out, enters her number on the login screen, accepts the terms and sends;
 * the verification screen opens for that number, and the OTP the backend made signs her in; she
 * skips the care plan's onboarding and the hub opens.
 */
@RunWith(AndroidJUnit4::class)
class PhoneLoginJobTest {
    @get:Rule
    val session = AshaSignedIn(signIn = false)

    @Test
    fun aKnownNumberSignsInWithTheOtpItWasSent() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = DataBindingUtil.getBinding<LoginBinding>((login.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
        form.editTextTextPersonName2.setText("9876543210")
        form.checkBox.isChecked = true
        login.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        val verify = started(login, VerificationActivity::class.java)
        assertFalse(verify.getBooleanExtra("isSelfSignup", true))

        val otp = session.backend.state().otp("91-9876543210")!!
        val screen = Robolectric.buildActivity(VerificationActivity::class.java, verify).setup().get()
        listOf(R.id.id_code_one, R.id.id_code_two, R.id.id_code_three, R.id.id_code_four).forEachIndexed { i, id ->
            screen.findViewById<EditText>(id).setText(otp.substring(i, i + 1))
        }
        val boarding = started(screen, BoardingStartActivity::class.java)
        assertTrue(UserStorage(screen).isLoggedIn)
        assertTrue(UserStorage(screen).fullName.startsWith("Asha"))
        assertNull(session.backend.state().otp("91-9876543210"))

        // She skips the care plan's onboarding, and the hub opens in place of the code screen.
        val start = Robolectric.buildActivity(BoardingStartActivity::class.java, boarding).setup().get()
        start.findViewById<android.view.View>(R.id.id_button_skip).performClick()
        shadowOf(screen).receiveResult(boarding, shadowOf(start).resultCode, shadowOf(start).resultIntent)
        assertTrue(started(screen, MainActivity::class.java).getBooleanExtra("intent_boarding_skipped", false))
        assertTrue(screen.isFinishing)
    }
}
