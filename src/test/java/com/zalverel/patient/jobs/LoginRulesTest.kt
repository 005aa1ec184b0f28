/*
 * Drives the login screens under Robolectric: each test builds an activity, acts on its views,
 * polls with waitFor until the asynchronous UI or backend settles, then checks UserStorage, the
 * next screen started or the message shown. The AshaSignedIn rule gives every test a context and a
 * backend whose state can be read. The code tests first request an OTP over HTTP for
 * 91-9876543210, read it back from backend state and enter it. Only then do they check that the
 * session was opened.
 */
package com.zalverel.patient.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.LoginBinding
import app.databinding.SheetCountryPickerBinding
import app.dialogs.CountryPickerDialog
import app.dialogs.VerificationDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.LoginModel
import com.zalverel.patient.receivers.SMSReceiver
import com.zalverel.patient.ui.activities.BoardingStartActivity
import com.zalverel.patient.ui.activities.LoginActivity
import com.zalverel.patient.ui.activities.SignUpActivity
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
import storage.TempStorage
import storage.UserStorage
import testing.AshaSignedIn
import testing.firstClickable
import testing.waitFor

/**
 * The login's rules: the country picked in the sheet is the one a number goes with (a number too
 * short shows an error line that says so; an unknown number then leads to sign-up), a wrong code
 * keeps the user on the code screen, signed out, and the code an SMS brings fills the code boxes
 * in order and signs in; the code sheet, which the config may choose over the code screen, signs
 * in the same way, after a rotation too.
 */
@RunWith(AndroidJUnit4::class)
class LoginRulesTest {
    /**
     * signIn = false leaves UserStorage signed out at the start, so each isLoggedIn check reflects
     * what the test did.
     */
    @get:Rule
    val session = AshaSignedIn(signIn = false)

    @Test
    fun aPickedCountryGoesWithTheNumber() {
        // setup() runs create, start and resume, so the views exist before they are looked up.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The content frame's first child is the inflated login layout, and its binding gives
        // typed access to the country label, checkbox and number field.
        val form = DataBindingUtil.getBinding<LoginBinding>(login.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // The error line starts hidden, so its showing later comes from the submit of the short
        // number.
        assertFalse(login.findViewById<View>(R.id.id_text_error_number)!!.isShown)
        login.findViewById<View>(R.id.id_parent_country_picker)!!.performClick()
        var sheet: CountryPickerDialog? = null
        // The picker fragment attaches asynchronously, so the fragment manager is polled until the
        // sheet exists and has a view.
        waitFor { sheet = login.supportFragmentManager.fragments.filterIsInstance<CountryPickerDialog>().firstOrNull(); sheet?.view != null }
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.id_recycler_view)!!
        // More than one row means the full list loaded before filtering, so the single row after
        // the search is the filter's result.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        DataBindingUtil.getBinding<SheetCountryPickerBinding>(sheet!!.requireView())!!.searchInput.setText("emirates")
        // The holder check makes sure row 0 is laid out before it is clicked.
        waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        // firstClickable finds the view inside the row that takes the tap, which need not be the
        // row itself.
        firstClickable(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        // "AE +971" is the region code and dialling prefix; the label changing shows that the pick
        // reached the form.
        waitFor { form.textView19.text.toString() == "AE +971" }
        // The pick is also kept in TempStorage, where the form reads it.
        assertEquals(971, TempStorage(session.context).countryCode)

        // Ticked before both submits, so the two differ only in the number.
        form.checkBox.isChecked = true
        // Five digits is the too-short case.
        form.editTextTextPersonName2.setText("98765")
        login.findViewById<View>(R.id.id_button_submit)!!.performClick()
        assertTrue(login.findViewById<TextView>(R.id.id_text_error_number)!!.run { isShown && text.isNotBlank() })
        form.editTextTextPersonName2.setText("5012345678")
        login.findViewById<View>(R.id.id_button_submit)!!.performClick()
        // started returns the intent that opened SignUpActivity, and its intent_model is what the
        // login carried forward.
        val model = started(login, SignUpActivity::class.java).getParcelableExtra<LoginModel>("intent_model")!!
        // 971 comes from the picker, and it travels with the number.
        assertEquals(971, model.countryCode)
        assertEquals("5012345678", model.number)
    }

    @Test
    fun aWrongCodeKeepsTheUserOnTheCodeScreen() {
        // No OTP is requested for this number in this test, and the four zeros are expected to be
        // rejected.
        val model = LoginModel(number = "9876543210", countryCode = 91)
        val screen = Robolectric.buildActivity(VerificationActivity::class.java,
            Intent(session.context, VerificationActivity::class.java).putExtra("intent_model", model)).setup().get()
        // There is no submit click: filling the boxes alone makes the screen check the code.
        listOf(R.id.id_code_one, R.id.id_code_two, R.id.id_code_three, R.id.id_code_four).forEach {
            screen.findViewById<EditText>(it)!!.setText("0")
        }
        var message: TextView? = null
        // The message is a Material snackbar, looked up through the decor view by its
        // snackbar_text id until it is shown.
        waitFor { message = screen.window.decorView.findViewById(com.google.android.material.R.id.snackbar_text); message != null }
        assertEquals("Please enter valid OTP!", message!!.text.toString())
        assertFalse(UserStorage(session.context).isLoggedIn)
        assertFalse(screen.isFinishing)
        // Drains every recorded start; null means none was for the app's own package, while starts
        // in other packages are ignored.
        assertNull(generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component?.packageName == screen.packageName })
    }

    @Test
    fun theCodeAnSmsBringsFillsTheBoxesAndSignsIn() {
        // Requesting an OTP for country code, dash and number makes the backend store one; the
        // response body is discarded.
        java.net.URL(session.backend.url() + "/arogya/v1.0/user/otp/patient/91-9876543210").readText()
        val otp = session.backend.state().otp("91-9876543210")!!
        val screen = Robolectric.buildActivity(VerificationActivity::class.java, Intent(session.context, VerificationActivity::class.java)
            .putExtra("intent_model", LoginModel(number = "9876543210", countryCode = 91))).setup().get()
        // The receiver is called directly with an SMS Retriever broadcast: SUCCESS status, and a
        // message with the <#> prefix, the OTP first and an app hash last.
        SMSReceiver().onReceive(session.context, Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> $otp is your login code. Kx9Qw2+aBcD"))
        // Joining the four boxes in order gives back the OTP, so each digit landed in its own box.
        assertEquals(otp, listOf(R.id.id_code_one, R.id.id_code_two, R.id.id_code_three, R.id.id_code_four)
            .joinToString("") { screen.findViewById<EditText>(it)!!.text })
        started(screen, BoardingStartActivity::class.java)
        assertTrue(UserStorage(session.context).isLoggedIn)
    }

    @Test
    fun theCodeSheetTheConfigMayChooseSignsInToo() {
        java.net.URL(session.backend.url() + "/arogya/v1.0/user/otp/patient/91-9876543210").readText()
        val otp = session.backend.state().otp("91-9876543210")!!
        // The controller is kept, not only the activity, so it can be recreated below.
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The sheet is added to the login screen's fragment manager under the tag "verification",
        // which is how it is found again.
        VerificationDialog().showVerification(LoginModel(number = "9876543210", countryCode = 91), false, screen.get().supportFragmentManager)
        waitFor { screen.get().supportFragmentManager.findFragmentByTag("verification")?.view != null }
        // A rotation: the sheet the system makes again still has the number.
        val login = screen.recreate().get()
        var sheet: View? = null
        // Recreating restores a new sheet instance; takeIf waits until that restored view has its
        // fourth box.
        waitFor { sheet = login.supportFragmentManager.findFragmentByTag("verification")?.view?.takeIf { it.findViewById<View>(R.id.id_code_four) != null }; sheet != null }
        // Digit i of the OTP goes into box i, as if typed.
        listOf(R.id.id_code_one, R.id.id_code_two, R.id.id_code_three, R.id.id_code_four).forEachIndexed { i, id ->
            sheet!!.findViewById<EditText>(id)!!.setText(otp.substring(i, i + 1))
        }
        started(login, BoardingStartActivity::class.java)
        assertTrue(UserStorage(session.context).isLoggedIn)
    }
}
