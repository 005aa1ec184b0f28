/*
 * Follows a number the backend does not know from login through sign-up and OTP verification to
 * the hub. Along the way it checks the person the backend registered and the user name stored on
 * the device. Each screen is built from the intent that started returns for the launching activity
 * and the expected class.
 */
package com.zalverel.patient.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.LoginBinding
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.LoginActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.SignUpActivity
import com.zalverel.patient.ui.activities.VerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import storage.UserStorage
import testing.AshaSignedIn

/**
 * A new number on the login screen opens the sign-up; Priya gives her name and gender,
 * the backend registers her and sends an OTP, and the OTP signs her in to the main hub.
 */
@RunWith(AndroidJUnit4::class)
class SignUpJobTest {
    @get:Rule
    val session = AshaSignedIn(signIn = false)

    @Test
    fun aNewNumberSignsUpThenSignsInWithItsOtp() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login layout uses data binding, so the form is reached through the binding of the
        // content view's first child.
        val form = DataBindingUtil.getBinding<LoginBinding>(login.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        form.editTextTextPersonName2.setText("9000000001")
        form.checkBox.isChecked = true
        login.findViewById<View>(R.id.id_button_submit)!!.performClick()
        val signUpIntent = started(login, SignUpActivity::class.java)

        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, signUpIntent).setup().get()
        signUp.findViewById<EditText>(R.id.id_edit_name)!!.setText("Priya Das")
        signUp.findViewById<RadioButton>(R.id.id_radio_female)!!.isChecked = true
        signUp.findViewById<View>(R.id.id_button_submit)!!.performClick()
        val verify = started(signUp, VerificationActivity::class.java)
        // isSelfSignup true marks the sign-up path; the login test for a known number expects
        // false.
        assertTrue(verify.getBooleanExtra("isSelfSignup", false))
        // The backend keeps the number with a 91- prefix, and single fails if the sign-up
        // registered it more than once.
        val priya = session.backend.state().people.single { it.get("phoneNumber").asString == "91-9000000001" }
        // The full name is split at the space: "Priya Das" gives first name Priya and last name
        // Das.
        assertEquals("Priya", priya.get("firstName").asString)
        assertEquals("Das", priya.get("lastName").asString)
        assertEquals("Female", priya.get("gender").asString)

        val otp = session.backend.state().otp("91-9000000001")!!
        val screen = Robolectric.buildActivity(VerificationActivity::class.java, verify).setup().get()
        // Each of the four boxes gets one digit in order; an OTP such as 4821 puts 4, 8, 2 and 1
        // into boxes one to four.
        listOf(R.id.id_code_one, R.id.id_code_two, R.id.id_code_three, R.id.id_code_four).forEachIndexed { i, id ->
            screen.findViewById<EditText>(id)!!.setText(otp.substring(i, i + 1))
        }
        started(screen, MainActivity::class.java)
        // The device stores the user name the backend gave Priya, which shows that the OTP signed
        // in the new account.
        assertEquals(priya.get("userName").asString, UserStorage(screen).userName)
    }
}
